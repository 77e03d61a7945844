/*
 * Handles the server reply to deleteTemplate: it closes the dialog, parses the text as JSON and
 * checks the "error" field, where the exact string "false" means success.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {
    final ManageSMSTemplate activity;

    DeleteResponseListener(ManageSMSTemplate activity) {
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
                AddMember.showMessage(activity, "Template Deleted Successfully", "s");
                // The list is fetched again from the server rather than having the row removed
                // locally; loadTemplates opens its own progress dialog.
                activity.loadTemplates();
            } else {
                // Failure text comes from "error_msg"; if that key or "error" is missing, the
                // catch below only logs the stack trace.
                error = loginResponse.getString("error_msg");
                Snackbar.make(activity.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
