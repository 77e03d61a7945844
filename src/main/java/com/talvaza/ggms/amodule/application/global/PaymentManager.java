/*
 * Reports the outcome of a PayUmoney payment back to the server as an SMS subscription update. An
 * activity passes its result to handlePaymentResult, which picks a status from the transaction and
 * calls sendSmsSubscription. That method shows a progress dialog and queues a POST whose listeners
 * dismiss the dialog and, on a reply, open the activity named by className. User and gym details
 * are read once from the appSession preferences in the constructor.
 */
package com.talvaza.ggms.amodule.application.global;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentManager {
    JSONObject payuResponseJson = null;
    JSONObject payuResultJson = null;
    private String smsId = "";
    private String orderId = "";
    private String transactionId = "";
    private String paymentMode = "";
    private String paymentStatus = "";
    private String smsCount = "";
    /**
     * The queue is static, so one Volley queue is created lazily and shared by every
     * PaymentManager instance.
     */
    private static RequestQueue requestQueue;
    Context context;
    private Activity activity;
    String baseUrl;
    String userId;
    String userName;
    String userPermission;
    String gymSubsId;
    /**
     * This value is sent as gym_id. It starts as "1" and the constructor does not read it from
     * preferences, unlike gymSubsId, which goes out as gymid.
     */
    String gymId = "1";
    String className;

    public PaymentManager(Context context, String className) {
        this.context = context;
        // The cast throws ClassCastException when the context is not an Activity, so only an
        // activity can construct this class.
        this.activity = (Activity) context;
        this.className =  className;

        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userId = (sharedPreferences.getString("userId", ""));
        userName = (sharedPreferences.getString("userName", ""));
        sharedPreferences.getString("userMobile", "");
        sharedPreferences.getString("gymName", "");
        baseUrl = (sharedPreferences.getString("userBaseUrl", ""));
        userPermission = ((sharedPreferences.getString("userPermission", "")));
        gymSubsId = (sharedPreferences.getString("gymSubsID", ""));
    }

    public void handlePaymentResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, cancelled flows or a missing intent are ignored without
        // any network call.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);

            ResultModel resultModel = data.getParcelableExtra("result");

            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                // Any status other than SUCCESSFUL is reported to the server as "failed".
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {

                    String payuResponse = transactionResponse.getPayuResponse();
                    try {
                        payuResponseJson = new JSONObject(payuResponse);
                        // The payment reply nests its result as a JSON string under "result", so
                        // it is parsed a second time; its status field becomes the reported
                        // status, and a parse error sends nothing.
                        payuResultJson = new JSONObject(payuResponseJson.getString("result"));
                        sendSmsSubscription(smsId, orderId, gymId, smsCount, payuResultJson.getString("status"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else sendSmsSubscription(smsId, orderId, gymId, smsCount, "failed");
            } else if (resultModel != null && resultModel.getError() != null) {
                Log.d("Pay U", "Error response : " + resultModel.getError().getMessage());
            } else {
                Log.d("Pay U", "Both objects are null!");
            }

        }
    }

    public void sendSmsSubscription(String id, String orderId, String gymId, String smsCount, String status) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        Response.Listener<String> responseListener = new SubscriptionResponseListener(this,progressDialog);
        Response.ErrorListener errorListener = new SubscriptionErrorListener(this,progressDialog);
        Request<String> request = new SmsSubscriptionRequest(this,
                Request.Method.POST, baseUrl + "/sms_subscription.php", responseListener, errorListener, id,
                orderId, gymId, smsCount, status);
        request.setRetryPolicy(new SmsSubscriptionRetryPolicy(this));
        // Using the application context keeps the shared static queue from holding on to this
        // activity.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        requestQueue.add(request);
    }
}
