/*
 * Handles the server's reply to an enquiry update. The progress dialog is closed before parsing.
 * When the error value is the string false, it shows a success message, opens ManageEnquiry and
 * finishes this form, so back does not return to it. Any other error value leaves the form open
 * and shows the server's error_msg in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.content.Intent;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener implements com.android.volley.Response.Listener<String> {

    final AddEnquiry enquiry;

     UpdateResponseListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onResponse(String response) {

        enquiry.progressDialog.dismiss();
       JSONObject jObj = new JsonParser(response).parseJson();
        try {
            if (jObj.getString("error").equals("false")) {

                AddMember.showMessage(enquiry, "Enquiry Updated Successfully", "s");

                Intent intent = new Intent(enquiry.getBaseContext(), ManageEnquiry.class);
                enquiry.startActivity(intent);
                enquiry.finish();
            } else {
                String error_msg = jObj.getString("error_msg");
                Snackbar
                        .make(enquiry.rootLayout, error_msg, Snackbar.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            // A missing key lands here, leaving the form open with no message.
            enquiry.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
