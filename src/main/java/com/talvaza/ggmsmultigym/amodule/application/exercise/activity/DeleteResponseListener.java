/*
 * Handles the reply to the delete request sent by ManageExcersice.deleteExercise. After dismissing
 * the dialog it parses the body. An "error" of "false" shows a success message and reloads the
 * list through loadExercises; any other value shows the server's "error_msg" in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageExcersice activity;
    DeleteResponseListener(ManageExcersice activity) { this.activity = activity; }

    @Override
    public void onResponse(String s) {

        activity.progressDialog.dismiss();
        JsonResponseParser jrParser = new JsonResponseParser(s);
        JSONObject jsonObject = jrParser.parseJson();
        try {

            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(activity,"Exercise Deleted Successfully","s");

                activity.loadExercises();
            } else {
                String msg = jsonObject.getString("error_msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A parse failure is only logged: no message is shown and the list is not reloaded.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
