/*
 * Reads the server's reply to a subscription request, after first closing the progress dialog.
 * When error is "false", it stores the returned id and order_id on the Subscription and, for
 * online payment, opens the contact dialog that leads to checkout. Any other reply shows the
 * server's msg if there is one.
 */
package com.talvaza.ggms.amodule.application.subscription;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SmsSubscribeResponseListener implements Response.Listener<String> {
    final Subscription subscription;
    final String subsType,paymentMode,amount,smsCount;
    SmsSubscribeResponseListener(Subscription subscription,String payMode,String amount,String subsType,
                                 String smsCount) {
        this.subscription = subscription;
        this.paymentMode = payMode;
        this.amount = amount;
        this.subsType = subsType;
        this.smsCount = smsCount;
    }

    @Override
    public void onResponse(String response) {
        subscription.progressDialog.dismiss();
        JsonParser responseParser =  new JsonParser(response);
        JSONObject jsonResponse = responseParser.parseJson();
        try {
            // A reply without "error" is treated as a failure, since only the exact string "false"
            // leads to the success branch.
            String error = jsonResponse.has("error") ? jsonResponse.getString("error") : "";
            if(error.equals("false")){

                subscription.paymentId = jsonResponse.getString("id");
                subscription.orderId = jsonResponse.getString("order_id");
                // Other payment modes only store the ids; nothing else happens.
                if(paymentMode.equals("Online Payment")){
                    subscription.showContactDialog(subscription.paymentId,subscription.orderId,"pending",amount,subsType,paymentMode,smsCount);
                }
            }else{
                if(jsonResponse.has("msg")){
                    String msg = jsonResponse.getString("msg");
                    AddMember.showMessage(subscription, msg, "e");
                }
            }
        } catch (JSONException e) {
            // A missing id or order_id lands here after the dialog is already closed, so the user
            // sees no message.
            e.printStackTrace();
        }
    }
}
