/*
 * Volley error callback for the delete request. On any failure it closes ManageMeasurement's
 * progress dialog and leaves the list as it was, showing no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Dismisses progress dialog when the delete request fails.
 */
class MeasurementDeleteErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageMeasurement activity;
    MeasurementDeleteErrorListener(ManageMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
