package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Dismisses the progress dialog on a request error.
 */
class AddMeasurementErrorListener implements c.b.a.t.a_2 {
    final AddMeasurement activity;
    AddMeasurementErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void a(y error) {
        // Only closes the dialog; no error message is shown.
        activity.progressDialog.dismiss();
    }
}
