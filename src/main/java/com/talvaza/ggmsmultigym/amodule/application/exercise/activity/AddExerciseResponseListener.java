/*
 * Handles the server reply to the add-exercise request. It dismisses the progress dialog and
 * parses the body with JsonResponseParser. When "error" is "false" it shows a success message,
 * opens ManageExcersice and finishes the form; otherwise it shows the server's "msg" text in a
 * Snackbar. A JSON failure shows a fixed retry message instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the add-exercise result; returns to ManageExcersice on success.
 */

class AddExerciseResponseListener implements com.android.volley.Response.Listener<String> {
    final AddExcersice activity;
    AddExerciseResponseListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onResponse(String s) {
        activity.progressDialog.dismiss();
        JsonResponseParser jrParser = new JsonResponseParser(s);
        JSONObject jsonObject = jrParser.parseJson();
        try {

            // The flag is compared as the string "false", and a missing "error" key throws, so
            // that reply goes to the catch block.
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(activity,"Exercise Added Successfully","s");

                Intent intent = new Intent(activity.getBaseContext(), ManageExcersice.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                String msg=jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();

            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(activity.mainLayout, "Could not add exercise, please try again", Snackbar.LENGTH_LONG).show();
        }

    }
}
