package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Dismisses the progress dialog on a request error.
 */
class AddMeasurementDismissErrorListener implements c.b.a.t.a_2 {
    final AddMeasurement activity;
    AddMeasurementDismissErrorListener(AddMeasurement a) { activity = a; }

    @Override
    public void a(y error) {
        // Only closes the dialog; nothing is shown to the user.
        activity.progressDialog.dismiss();
    }
}
