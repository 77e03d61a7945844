/*
 * Handles the server reply to saving an enquiry. An error field of "false" shows the message,
 * starts ManageEnquiry and finishes this activity. Any other value shows error_msg in a snackbar
 * and keeps the form open.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.content.Intent;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class SaveResponseListener implements com.android.volley.Response.Listener<String> {

    final AddEnquiry enquiry;

    SaveResponseListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onResponse(String response) {
        enquiry.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject responseObject = jsonParser.parseJson();
        try {
            // The flag is compared as a string, so a missing error field throws and lands in the
            // catch.
            if (responseObject.getString("error").equals("false")) {
                String message = responseObject.getString("msg");
                AddMember.showMessage(enquiry, message, "s");
                Intent intent = new Intent(enquiry.getBaseContext(), ManageEnquiry.class);
                enquiry.startActivity(intent);
                // Finishing removes the form, so Back does not return to it.
                enquiry.finish();
            } else {
                String errorMessage = responseObject.getString("error_msg");
                Snackbar.make(enquiry.rootLayout, errorMessage, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            enquiry.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
