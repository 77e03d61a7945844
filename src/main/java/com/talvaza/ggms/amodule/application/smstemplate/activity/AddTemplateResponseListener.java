/*
 * Handles the server reply to addTemplate: it closes the progress dialog, parses the text into
 * JSON and checks its "error" field.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddTemplateResponseListener implements Response.Listener<String> {
    final AddSMSTemp activity;

    AddTemplateResponseListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject loginResponse = new JsonParser(response).parseJson();
        String error;
        try {
            error = loginResponse.getString("error");
            // Only the exact string "false" counts as success. Success starts ManageSMSTemplate
            // and finishes this screen, so the list screen opens afresh.
            if (error.equals("false")) {
                AddMember.showMessage(activity, "Template Added Successfully", "s");
                Intent intent = new Intent(activity.getBaseContext(), ManageSMSTemplate.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // On failure the message is read from "msg" and shown in a snackbar, leaving the
                // inputs as typed for another try.
                error = loginResponse.getString("msg");
                Snackbar.make(activity.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
