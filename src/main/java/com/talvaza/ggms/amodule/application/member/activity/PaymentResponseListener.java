/*
 * Handles the server reply to an AddPayment submission. It closes the progress dialog, parses the
 * body with JsonParser and reads the error flag. On "false" it reports success and restarts the
 * screen with its own intent; otherwise it shows the server's error_msg in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentResponseListener implements Response.Listener<String> {
    final AddPayment payment;

    PaymentResponseListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onResponse(String response) {
        payment.progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject parsedJson= parser.parseJson();

        try {
            String err=parsedJson.getString("error");
            // The flag is compared as a string, so only the exact text "false" counts as success.
            if(err.equals("false")){
                AddMember.showMessage(payment, "Payment added Successfully", "s");
                // Finishing and then starting the same intent reopens a fresh form.
                payment.finish();
                payment.startActivity(payment.getIntent());
            }else{
                String errorMsg=parsedJson.getString("error_msg");
                Snackbar.make(payment.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }

        }catch (JSONException e){
            payment.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(payment.rootLayout, "Could not read the server response. Please check whether the payment was saved.", Snackbar.LENGTH_LONG).show();
        }
    }
}
