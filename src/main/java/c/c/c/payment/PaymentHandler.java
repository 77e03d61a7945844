/*
 * Turns the outcome of a PayUmoney checkout into a status update posted to the server's
 * sms_subscription.php endpoint. The host activity passes its onActivityResult data to
 * onPaymentResult, which reads the transaction response and calls sendSmsSubscription with either
 * the status from the gateway's JSON or "failed". That call shows a progress dialog and queues an
 * SmsRequest with Volley. SmsRequest builds the form body from its own arguments plus the
 * session's subscription id and user id kept here. SmsSuccessListener and SmsErrorListener close
 * the dialog, and on success the first also opens the class named by targetClassName.
 */
package c.c.c.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandler {

   String userName,userId,baseUrl,userPermission,gymSubscriptionId;
   Context context;

   String targetClassName;
   JSONObject payuJson = null;
   JSONObject resultJson = null;


   private Activity activity;

   private String transactionId = "";
   private String orderId = "";
   private String reference = "";
   private String customerName = "";
   private String customerEmail = "";
   private String customerPhone = "";

   String smsFlag = "1";

   /**
    * The context must be an Activity, or the cast below throws ClassCastException.
    */
   public PaymentHandler(Context context, String targetClassName) {
      this.context = context;

      this.activity = (Activity) context;
      this.targetClassName = targetClassName;

      // Session values are read once here; later changes to "appSession" are not seen by this
      // instance.
      final SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
      userId = sharedPreferences.getString("userId", "");
      userName = sharedPreferences.getString("userName", "");
      sharedPreferences.getString("userMobile", "");
      sharedPreferences.getString("gymName", "");
      baseUrl = sharedPreferences.getString("userBaseUrl", "");
      userPermission = sharedPreferences.getString("userPermission", "");
      gymSubscriptionId = sharedPreferences.getString("gymSubsID", "");
   }

   public void onPaymentResult(int requestCode, int resultCode, Intent data) {
      // Only a finished payment flow that returned RESULT_OK with data is handled; every other
      // result is ignored silently.
      if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
         TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
         ResultModel resultModel = data.getParcelableExtra("result");

         if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
            // Only SUCCESSFUL goes on to read the gateway's JSON; any other status is posted as
            // "failed" without reading it.
            if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
               String payuResponse = transactionResponse.getPayuResponse();
               try {
                  payuJson = new JSONObject(payuResponse);
                  // The gateway's "result" field is itself a JSON string and is parsed a second
                  // time; if either parse fails or "status" is missing, the stack trace is printed
                  // and nothing is sent.
                  resultJson = new JSONObject(payuJson.getString("result"));
                  sendSmsSubscription(transactionId, orderId, smsFlag, customerPhone, resultJson.getString("status"));
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            } else {
               sendSmsSubscription(transactionId, orderId, smsFlag, customerPhone, "failed");
            }

         } else if (resultModel != null && resultModel.getError() != null) {
            Log.d("Pay U", "Error response : " + resultModel.getError().getMessage());
         } else {
            Log.d("Pay U", "Both objects are null!");
         }
      }
   }

   /**
    * The dialog shown here stays up until one of the two Volley listeners dismisses it.
    */
   public void sendSmsSubscription(final String transactionId, final String orderId,final String gymId,
                                            final String notifySms, final String status) {
      final ProgressDialog dialog = new ProgressDialog(context);
      dialog.show();

      final SmsRequest smsRequest;
      final SmsSuccessListener listener = new SmsSuccessListener(this, dialog);
      final SmsErrorListener errorListener = new SmsErrorListener(this, dialog);
      smsRequest = new SmsRequest(this, Request.Method.POST,baseUrl + "/sms_subscription.php", listener, errorListener,transactionId,
              orderId,gymId,notifySms,status);
      // Replaces Volley's default retry policy; see SmsRetryPolicy for the timeout and retry
      // behaviour.
      smsRequest.setRetryPolicy(new SmsRetryPolicy(this));
      // Each call builds a new request queue from the context.
      Volley.newRequestQueue(context).add(smsRequest);
   }
}
