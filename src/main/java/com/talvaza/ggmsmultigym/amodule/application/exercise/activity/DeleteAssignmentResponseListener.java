/*
 * Handles the server's reply to a delete. It dismisses the progress dialog and parses the body. An
 * error value of "false" shows a success message and reloads the assigned plans. Any other value
 * shows error_msg in a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteAssignmentResponseListener implements com.android.volley.Response.Listener<String> {

    final AssignExcersice activity;

    DeleteAssignmentResponseListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject obj = parser.parseJson();

        try {
            // The flag is compared as the string "false". A missing error or error_msg key throws
            // JSONException, which is only logged, so the user sees no message.
            if (obj.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Deleted Successfully", "s");
                activity.loadAssignedPlans();
            } else {
                String msg = obj.getString("error_msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
