/*
 * Handles the server's reply to an update request. It closes the progress dialog, parses the body
 * as JSON and checks the error field. The string "false" confirms the update, opens the manage
 * screen and finishes this one; any other value shows error_msg in a snackbar.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateExerciseResponseListener implements Response.Listener<String> {
    final AddExcersice activity;

    UpdateExerciseResponseListener(final AddExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        this.activity.progressDialog.dismiss();
        final JsonParser p = new JsonParser(response);
        final JSONObject json = p.parseJson();
        try {
            if (json.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Exercise Updated Successfully", "s");
                // The manage screen started here loads its list afresh in onCreate.
                final Intent i = new Intent(this.activity.getBaseContext(), ManageExcersice.class);
                this.activity.startActivity(i);
                this.activity.finish();
            } else {
                final String msg = json.getString("error_msg");
                Snackbar.make(this.activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply without the expected keys, or an error reply with no error_msg, ends here
            // with a generic snackbar.
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(this.activity.mainLayout, "Unable to update exercise", Snackbar.LENGTH_LONG).show();
        }
    }
}
