/*
 * Handles the server's reply to a delete request. It closes the progress dialog, parses the body
 * and checks the error field. On the string "false" it confirms the deletion and reloads the whole
 * list; otherwise it shows error_msg in a snackbar.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteExerciseResponseListener implements Response.Listener<String> {
    final ManageExcersice activity;

    DeleteExerciseResponseListener(final ManageExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        this.activity.progressDialog.dismiss();
        final JsonParser jsonParser = new JsonParser(response);
        final JSONObject jsonObj = jsonParser.parseJson();
        try {
            if (jsonObj.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Exercise Deleted Successfully", "s");
                // A full reload replaces every row with fresh server data instead of removing one
                // row locally.
                this.activity.loadExercises();
            } else {
                final String msg = jsonObj.getString("error_msg");
                Snackbar.make(this.activity.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
