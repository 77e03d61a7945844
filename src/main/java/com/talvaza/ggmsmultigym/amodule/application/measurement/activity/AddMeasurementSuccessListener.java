package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks API result. On success navigates to ManageMeasurement; otherwise shows error snackbar.
 */
class AddMeasurementSuccessListener implements com.android.volley.Response.Listener<String> {

    final AddMeasurement activity;

    AddMeasurementSuccessListener(AddMeasurement a) { activity = a; }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the dialog closes on every branch, including a
        // JSONException.
        activity.progressDialog.dismiss();
        JSONObject obj = new JsonResponseParser(response).parseJson();
        try {
            // org.json getString turns a boolean false into "false" as well. A missing key throws
            // and shows a generic message.
            if (obj.getString("error").equals("false")) {
                com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember.showMessage(activity, "Measurement Updated Successfully", "s");
                Intent intent = new Intent(activity.getBaseContext(), ManageMeasurement.class);
                activity.startActivity(intent);
                // Finishing means Back does not return to the filled form.
                activity.finish();
            } else {
                String errorMsg = obj.getString("error_msg");
                Snackbar.make(activity.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Snackbar.make(activity.rootLayout, "Could not update measurement. Please try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
