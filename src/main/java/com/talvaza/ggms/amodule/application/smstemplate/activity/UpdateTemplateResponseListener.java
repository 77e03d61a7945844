/*
 * Handles the server reply to updateTemplate: it closes the dialog, parses the text as JSON and
 * treats an "error" value of exactly "false" as success.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateTemplateResponseListener implements Response.Listener<String> {
    final AddSMSTemp activity;

    UpdateTemplateResponseListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject loginResponse = new JsonParser(response).parseJson();
        String error;
        try {
            error = loginResponse.getString("error");
            if (error.equals("false")) {
                AddMember.showMessage(activity, "Template Updated Successfully", "s");
                // On success ManageSMSTemplate is started again and this screen is finished, so
                // the list reloads with the edited text.
                Intent intent = new Intent(activity.getBaseContext(), ManageSMSTemplate.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Failure text comes from "error_msg" and appears in a snackbar, leaving the
                // edited inputs in place for another try.
                error = loginResponse.getString("error_msg");
                Snackbar.make(activity.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
