/*
 * Volley error callback for AddMeasurement requests. On any failure it closes the activity's
 * progress dialog so the screen is usable again, and it shows no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Dismisses the progress dialog on a request error.
 */
class AddMeasurementErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMeasurement activity;
    AddMeasurementErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
