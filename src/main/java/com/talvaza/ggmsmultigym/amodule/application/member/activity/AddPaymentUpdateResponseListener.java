/*
 * Handles the invoice update response on AddPayment: on success it shows a message and relaunches
 * the screen with its own intent; otherwise it shows the server's error text, or a fixed failure
 * text when the JSON lacks the expected keys.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class AddPaymentUpdateResponseListener implements com.android.volley.Response.Listener<String> {
    final AddPayment payment;

    AddPaymentUpdateResponseListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first so the dialog closes on every outcome.
        payment.progressDialog.dismiss();

        JSONObject result = new JsonResponseParser(response).parseJson();

        try {
            // The flag is compared as the string "false", not as a boolean.
            if (result.getString("error").equals("false")) {
                AddMember.showMessage(payment, "Invoice Updated Successfully", "s");

                // Finishing and then starting the same intent reopens the screen with its original
                // extras.
                payment.finish();
                payment.startActivity(payment.getIntent());
            } else {
                String errorMsg = result.getString("error_msg");
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(payment.rootLayout, errorMsg, 0).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Snackbar.make(payment.rootLayout, "Invoice update failed", 0).show();
        }
    }
}
