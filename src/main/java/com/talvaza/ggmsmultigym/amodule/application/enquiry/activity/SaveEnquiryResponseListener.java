/*
 * Handles the server's reply to an enquiry save. The reply text is parsed into JSON. If the error
 * field is exactly "false", the server message is shown, ManageEnquiry is started and AddEnquiry
 * is finished. Any other error value shows error_msg in a snackbar, and a reply missing an
 * expected key shows a generic failure snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class SaveEnquiryResponseListener implements com.android.volley.Response.Listener<String> {
    final AddEnquiry enquiry;

    SaveEnquiryResponseListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is closed before parsing, so it goes away whatever the outcome.
        enquiry.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject jsonObject = jsonResponseParser.parseJson();
        try {
            // getString turns a JSON boolean false into "false", so both a boolean and a string
            // form count as success.
            if (jsonObject.getString("error").equals("false")) {
                String messageFromServer = jsonObject.getString("msg");
                AddMember.showMessage(enquiry, messageFromServer, "s");
                Intent intent = new Intent(enquiry.getBaseContext(), ManageEnquiry.class);
                enquiry.startActivity(intent);
                // Finishing AddEnquiry removes the form from the back stack once ManageEnquiry is
                // started.
                enquiry.finish();
            } else {
                String errorMessage = jsonObject.getString("error_msg");
                Snackbar.make(enquiry.rootLayout, errorMessage, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // This is reached when error, msg or error_msg is missing or unreadable.
            enquiry.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(enquiry.rootLayout, "Unable to save enquiry. Please try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
