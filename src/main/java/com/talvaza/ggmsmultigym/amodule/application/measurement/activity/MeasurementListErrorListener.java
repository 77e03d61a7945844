/*
 * Volley error callback for loading the measurement list. It hides both the progress bar and the
 * list, then shows No Data Found as an error message for any failure, network errors included.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.view.View;

import com.android.volley.VolleyError;

/**
 * Shows error message when measurement list cannot be loaded.
 */
class MeasurementListErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageMeasurement activity;
    MeasurementListErrorListener(ManageMeasurement a) { activity = a; }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.measurementList.setVisibility(View.GONE);
        com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember.showMessage(
            activity, "No Data Found", "e");
    }
}
