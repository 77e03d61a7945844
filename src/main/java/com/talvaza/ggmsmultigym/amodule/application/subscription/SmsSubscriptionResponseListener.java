/*
 * Handles the server reply to the subscription POST. It dismisses the progress dialog, then parses
 * the body with JsonResponseParser. On success it stores the returned id and order_id on the
 * activity and, for online payment, opens the contact dialog. Failures show the server's msg, if
 * present, as an error message.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class SmsSubscriptionResponseListener implements Response.Listener<String> {
    final Subscription activity;
    final String paymentMode;
    final String subsType;
    final String curDate;
    final String expDate;

    SmsSubscriptionResponseListener(Subscription activity, String paymentMode, String subsType, String curDate,String expDate) {
        this.activity = activity;
        this.paymentMode=paymentMode;
        this.subsType=subsType;
        this.curDate=curDate;
        this.expDate=expDate;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonResponse = parser.parseJson();

        try {
            // A reply without an "error" key counts as a failure, because only the exact string
            // "false" means success.
            String error = jsonResponse.has("error") ? jsonResponse.getString("error") : "";
            if (error.equals("false")) {
                activity.paymentId = jsonResponse.getString("id");
                activity.orderId = jsonResponse.getString("order_id");
                // "Online Payment" is the activity's default mode; any other mode ends here with
                // the ids stored.
                if(paymentMode.equals("Online Payment"))
                    activity.showContactDialog(activity.paymentId,activity.orderId,"pending",subsType,curDate,paymentMode,expDate);

            } else {
                String message = "";
                // Without a "msg" key the failure is shown to nobody.
                if (jsonResponse.has("msg")) {
                    message = jsonResponse.getString("msg");
                    AddMember.showMessage(activity, message, "e");
                }
            }
        } catch (JSONException e) {
            // A JSON error is only printed; the progress dialog is already gone at this point.
            e.printStackTrace();
        }
    }
}
