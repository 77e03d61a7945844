/*
 * Handles the server reply to an SMS subscription update: it closes the progress dialog, parses
 * the reply and opens the activity named by PaymentManager.className with the extras
 * act=subscription and the reply's msg.
 */
package com.talvaza.ggms.amodule.application.global;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SubscriptionResponseListener implements Response.Listener<String> {
    final PaymentManager manager;
    final ProgressDialog progressDialog;

    SubscriptionResponseListener(PaymentManager manager, ProgressDialog progressDialog) {
        this.manager = manager;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        JSONObject jsonObject;
        JsonParser jsonParser = new JsonParser(response);
        jsonObject = jsonParser.parseJson();
        Intent intent;
        try {
            Class<?> cls = null;
            try {
                // If no class has that name, the error is printed and cls stays null, and that
                // null is still passed to the Intent.
                cls = Class.forName(manager.className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            intent = new Intent(manager.context, cls);
            intent.putExtra("act", "subscription");
            // A reply without msg throws JSONException here, before startActivity, so nothing is
            // opened.
            intent.putExtra("msg", jsonObject.getString("msg"));
            manager.context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
