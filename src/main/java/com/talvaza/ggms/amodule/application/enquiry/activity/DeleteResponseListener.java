/*
 * Handles the server's reply to a delete. The dialog is closed first, then the body is parsed. An
 * "error" value equal to the string false counts as success: it shows a confirmation and reloads
 * the full enquiry list. Any other value shows the server's error_msg in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements com.android.volley.Response.Listener<String> {

    final ManageEnquiry enquiry;

     DeleteResponseListener(ManageEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jObj;
        enquiry.progressDialog.dismiss();
        jObj = new JsonParser(response).parseJson();
        try {
            if (jObj.getString("error").equals("false")) {
                AddMember.showMessage(enquiry, "Enquiry Deleted Successfully", "s");
                enquiry.loadEnquiries("");
            } else {
                String error_msg = jObj.getString("error_msg");
                Snackbar
                        .make(enquiry.mainLayout, error_msg, Snackbar.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            // Reached when a key is missing. The dialog was already dismissed above, so this call
            // only repeats that.
            enquiry.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
