/*
 * Handles the server reply to an add-on update on the AddPayment screen: closes the progress
 * dialog, parses the reply and reads its "error" field. On "false" it shows a success message and
 * restarts the screen; otherwise it shows the server's error_msg in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddOnUpdateResponseListener implements Response.Listener<String> {

    final AddPayment addPayment;

    AddOnUpdateResponseListener(final AddPayment addPayment){
        this.addPayment = addPayment;
    }

    @Override
    public void onResponse(String response) {

        addPayment.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject dataObject = jsonResponseParser.parseJson();

        try {
            // This is a string comparison, so only the exact text "false" counts as success.
            if (dataObject.getString("error").equals("false")) {
                AddMember.showMessage(addPayment, "Addon Updated Successfully", "s");
                // Finishing and then starting the same intent relaunches the screen from its
                // original intent.
                addPayment.finish();
                addPayment.startActivity(addPayment.getIntent());
            } else {
                String errormsg = dataObject.getString("error_msg");
                Snackbar.make(addPayment.rootLayout, errormsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            addPayment.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
