package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.widget.Toast;
import com.android.volley.VolleyError;

/**
 * Dismisses the progress dialog on a request error.
 */
class AddMeasurementDismissErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMeasurement activity;
    AddMeasurementDismissErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog and tells the user the measurement was not saved.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not save measurement. Please try again.", Toast.LENGTH_LONG).show();
    }
}
