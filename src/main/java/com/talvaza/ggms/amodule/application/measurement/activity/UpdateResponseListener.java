/*
 * Handles the server reply to a measurement update the same way the add reply is handled. It
 * closes the progress dialog and parses the JSON. If the error field is "false", it shows a
 * success message, opens the measurement list and finishes this screen. Any other value shows the
 * server's error_msg in a snackbar.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener implements Response.Listener<String> {
    final AddMeasurement activity;


    UpdateResponseListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject jsonObj = new JsonParser(response).parseJson();
        Intent intent;
        try {
            // Check for error node in json
            if (jsonObj.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Measurement Updated Successfully", "s");
                intent = new Intent(activity.getBaseContext(), ManageMeasurement.class);
                activity.startActivity(intent);
                activity.finish();

            } else {
                // Get the error message
                String errorMsg = jsonObj.getString("error_msg");
                Snackbar.make(activity.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A reply with no readable error field or error_msg only prints a stack trace, so the
            // user sees the dialog close with no message.
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }
}
