/*
 * Dismisses the progress dialog, parses the reply with JsonParser and branches on its "error"
 * field. Only the exact string "false" counts as success: it passes "Deleted Successfully" with
 * the "s" flag and calls loadAssignedExercises to refresh the list. Any other value shows
 * error_msg in a long Snackbar on mainLayout.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteSuccessListener implements com.android.volley.Response.Listener<String> {

    final AssignExcersice activity;

    DeleteSuccessListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {

        activity.progressDialog.dismiss();

        JsonParser jsonParser = new JsonParser(s);
        JSONObject jsonObject = jsonParser.parseJson();

        try {

            if (jsonObject.getString("error").equals("false")) {

                AddMember.showMessage(activity, "Deleted Successfully", "s");
                activity.loadAssignedExercises();

            } else {
                String msg = jsonObject.getString("error_msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
