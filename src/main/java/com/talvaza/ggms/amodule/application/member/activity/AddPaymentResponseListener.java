package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the edit_bill reply: on success the screen is opened again with the same intent, so the
 * bill shows its new values; otherwise the server's error_msg is shown.
 */
class AddPaymentResponseListener implements Response.Listener<String> {
    final AddPayment addPayment;

    AddPaymentResponseListener(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public void onResponse(String response) {
        addPayment.progressDialog.dismiss();
        JSONObject jObj = new JsonParser(response).parseJson();
        try {
            if (jObj.getString("error").equals("false")) {
                AddMember.showMessage(addPayment, "Bill Updated Successfully", "s");
                addPayment.finish();
                addPayment.startActivity(addPayment.getIntent());
            } else {
                String eMsg = jObj.getString("error_msg");
                Snackbar.make(addPayment.rootLayout, eMsg, 0).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Snackbar.make(addPayment.rootLayout, "Bill update failed", 0).show();
        }
    }
}
