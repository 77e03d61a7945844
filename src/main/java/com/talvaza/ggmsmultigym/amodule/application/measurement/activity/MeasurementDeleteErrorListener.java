package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Dismisses progress dialog when the delete request fails.
 */
class MeasurementDeleteErrorListener implements c.b.a.t.a_2 {
    final ManageMeasurement activity;
    MeasurementDeleteErrorListener(ManageMeasurement a) { activity = a; }

    @Override
    public void a(y error) {
        // Only the dialog closes; the list is left unchanged and no message appears.
        activity.progressDialog.dismiss();
    }
}
