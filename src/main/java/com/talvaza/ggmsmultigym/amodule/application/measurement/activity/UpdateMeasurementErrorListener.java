package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Dismisses the progress dialog on a request error.
 */
class UpdateMeasurementErrorListener implements c.b.a.t.a_2 {
    final AddMeasurement activity;
    UpdateMeasurementErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void a(y error) {
        // Only closes the dialog; the error is not reported.
        activity.progressDialog.dismiss();
    }
}
