/*
 * Handles the server reply to adding a payment. On success it shows a confirmation and reloads the
 * payment screen. Otherwise it shows the server's error_msg, or a read-failure notice, in a
 * Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class AddPaymentResponseListener implements com.android.volley.Response.Listener<String> {
final AddPayment payment;

        AddPaymentResponseListener(AddPayment payment) {
        this.payment = payment;
        }

@Override
public void onResponse(String response) {
        payment.progressDialog.dismiss();

        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject obj = parser.parseJson();
        try {
        if (obj.getString("error").equals("false")) {

        String msg = "Payment added Successfully";
        AddMember.showMessage(payment, msg, "s");

        // finish() followed by startActivity(getIntent()) restarts the screen with its original
        // intent and extras, so it loads again from scratch.
        payment.finish();
        payment.startActivity(payment.getIntent());
        } else {
        String error = obj.getString("error_msg");
        Snackbar.make(payment.rootLayout, error, Snackbar.LENGTH_LONG)
        .show();
        }
        } catch (JSONException e) {
        payment.progressDialog.dismiss();
        e.printStackTrace();
        // The wording asks the user to check because a JSON error here cannot show whether the
        // server stored the payment.
        Snackbar.make(payment.rootLayout, "Could not read the server response. Please check whether the payment was saved.", Snackbar.LENGTH_LONG)
        .show();
        }
        }
        }
