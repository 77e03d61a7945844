/*
 * Handles the reply to a delete request. It closes the progress dialog and parses the body. When
 * error reads false it shows a success message and reloads the list through loadMeasurements;
 * otherwise it shows error_msg in a Snackbar on mainLayout.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reloads the measurement list after a successful delete.
 */
class MeasurementDeleteResponseListener implements com.android.volley.Response.Listener<String> {

    final ManageMeasurement activity;

    MeasurementDeleteResponseListener(ManageMeasurement a) { activity = a; }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject obj = new JsonResponseParser(response).parseJson();
        try {
            if (obj.getString("error").equals("false")) {
                com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember.showMessage(
                    activity, "Measurement Deleted Successfully", "s");
                activity.loadMeasurements();
            } else {
                String errorMsg = obj.getString("error_msg");
                Snackbar.make(activity.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A body without the expected keys is only logged here; the user sees no message and
            // the list is not reloaded.
            e.printStackTrace();
        }
    }
}
