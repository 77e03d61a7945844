package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Dismisses the progress dialog on a request error.
 */
class UpdateMeasurementErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMeasurement activity;
    UpdateMeasurementErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only closes the dialog; the error is not reported.
        activity.progressDialog.dismiss();
    }
}
