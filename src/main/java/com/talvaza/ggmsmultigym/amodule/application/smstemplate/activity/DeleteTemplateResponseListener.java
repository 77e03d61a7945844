/*
 * Handles the server reply to a delete: closes the dialog, then reloads the list on success or
 * shows the server's "error_msg" text otherwise.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteTemplateResponseListener implements Response.Listener<String> {
    final ManageSMSTemplate activity;

    DeleteTemplateResponseListener(final ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject resObj = new JsonResponseParser(response).parseJson();
        try {
            // Success needs "error" to be exactly the string "false"; any other value takes the
            // error branch.
            if (resObj.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Template Deleted Successfully", "s");
                // Reloads with the activity's current smsType, so after a deletion the list shows
                // whichever type is selected now.
                activity.loadTemplates(activity.smsType);
            } else {
                String errorMsg = resObj.getString("error_msg");
                Snackbar.make(activity.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException ee) {
            // A missing key is only logged, and the user sees no message.
            ee.printStackTrace();
        }
    }
}
