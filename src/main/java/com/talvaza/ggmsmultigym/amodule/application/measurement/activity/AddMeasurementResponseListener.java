/*
 * Handles the server's reply to an add-measurement request. It closes the progress dialog and
 * parses the body with JsonResponseParser. On success it shows a message, opens ManageMeasurement
 * and finishes the form; on failure it shows the server's error_msg or a generic note in a
 * Snackbar on rootLayout.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Processes Add Measurement API response. Navigates to ManageMeasurement on success.
 */
class AddMeasurementResponseListener implements com.android.volley.Response.Listener<String> {

    final AddMeasurement activity;

    AddMeasurementResponseListener(AddMeasurement a) { activity = a; }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed before parsing, so it closes on every branch, including a parse
        // failure.
        activity.progressDialog.dismiss();
        JSONObject jsonResponse = new JsonResponseParser(response).parseJson();
        try {
            // Success means "error" reads as "false". A missing "error" or "error_msg" key is
            // logged and reported to the user.
            if (jsonResponse.getString("error").equals("false")) {
                com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember.showMessage(activity,
                    "Measurement Added Successfully", "s");
                Intent intent = new Intent(activity.getBaseContext(), ManageMeasurement.class);
                // finish follows startActivity so the form leaves the back stack, and Back from
                // the list does not return to it.
                activity.startActivity(intent);
                activity.finish();
            } else {
                String errorMsg = jsonResponse.getString("error_msg");
                Snackbar.make(activity.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Snackbar.make(activity.rootLayout,
                "Unexpected server response. Please check whether the measurement was added.",
                Snackbar.LENGTH_LONG).show();
        }
    }
}
