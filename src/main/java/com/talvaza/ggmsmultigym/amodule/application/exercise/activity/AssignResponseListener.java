/*
 * Handles the server reply to an assignment add or update. It closes the progress dialog, parses
 * the text as JSON and checks its "error" field. The string "false" counts as success: a message
 * is shown, the sheet closes and the list reloads. Any other value shows the server's "error_msg".
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AssignResponseListener implements com.android.volley.Response.Listener<String> {
    final AssignExcersice activity;

    AssignResponseListener(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public void onResponse(String str) {
        activity.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(str);
        JSONObject jSONObject = parser.parseJson();
        try {
            String message;
            if (jSONObject.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Exercise Assigned Successfully", "s");
                activity.bottomSheet.dismiss();
                activity.loadAssignedPlans();
            } else {
                message = jSONObject.getString("error_msg");
                AddMember.showMessage(activity, message, "e");
            }
        } catch (JSONException jSONException) {
            activity.progressDialog.dismiss();
            jSONException.printStackTrace();
        }
    }
}
