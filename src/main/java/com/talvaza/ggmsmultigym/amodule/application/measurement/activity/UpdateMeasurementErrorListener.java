package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.widget.Toast;
import com.android.volley.VolleyError;

/**
 * Dismisses the progress dialog on a request error.
 */
class UpdateMeasurementErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMeasurement activity;
    UpdateMeasurementErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog and shows a message.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Update failed. Please try again.", Toast.LENGTH_LONG).show();
    }
}
