package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Dismisses the progress dialog on a request error.
 */
class AddMeasurementDismissErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMeasurement activity;
    AddMeasurementDismissErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only closes the dialog; nothing is shown to the user.
        activity.progressDialog.dismiss();
    }
}
