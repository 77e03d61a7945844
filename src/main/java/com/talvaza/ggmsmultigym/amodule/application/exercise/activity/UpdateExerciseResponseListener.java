/*
 * Handles the server reply to the update-exercise request. It dismisses the progress dialog and
 * parses the body. When "error" is "false" it shows a success message, opens ManageExcersice and
 * finishes the form; otherwise it shows the server text in a Snackbar. A JSON failure shows a
 * fixed retry message.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the update-exercise result; returns to ManageExcersice on success.
 */

class UpdateExerciseResponseListener implements com.android.volley.Response.Listener<String> {
    final AddExcersice activity;
    UpdateExerciseResponseListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onResponse(String s) {
        activity.progressDialog.dismiss();
        JsonResponseParser jrParser = new JsonResponseParser(s);
        JSONObject jsonObject = jrParser.parseJson();
        try {

            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(activity,"Exercise Updated Successfully","s");

                Intent intent = new Intent(activity.getBaseContext(), ManageExcersice.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // The failure text is read from "error_msg" here, while the add reply reads "msg".
                String msg=jsonObject.getString("error_msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();

            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(activity.mainLayout, "Could not update exercise, please try again", Snackbar.LENGTH_LONG).show();
        }

    }
}
