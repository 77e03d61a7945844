/*
 * Handles the server's reply to an add-exercise request. It closes the progress dialog, parses the
 * body as JSON and branches on the error field. The string "false" counts as success: it shows a
 * confirmation, opens the manage screen and finishes the add screen. Any other value shows the
 * server's msg text in a snackbar.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddExerciseResponseListener implements Response.Listener<String> {
    final AddExcersice activity;

    AddExerciseResponseListener(final AddExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        this.activity.progressDialog.dismiss();
        final JsonParser p = new JsonParser(response);
        final JSONObject json = p.parseJson();
        try {
            if (json.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Exercise Added Successfully", "s");
                final Intent i = new Intent(this.activity.getBaseContext(), ManageExcersice.class);
                this.activity.startActivity(i);
                this.activity.finish();
            } else {
                // The failure text comes from the msg key here, while the update and delete
                // listeners read error_msg.
                final String msg = json.getString("msg");
                Snackbar.make(this.activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing error or msg key lands here, so the user still gets a generic snackbar.
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(this.activity.mainLayout, "Could not add exercise, please try again", Snackbar.LENGTH_LONG).show();
        }
    }
}
