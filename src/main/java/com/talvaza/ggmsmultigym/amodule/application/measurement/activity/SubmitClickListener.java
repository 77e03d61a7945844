package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.view.View;

/**
 * Reads the form values, then validates and submits them.
 */
class SubmitClickListener implements View.OnClickListener {

    final AddMeasurement activity;

    SubmitClickListener(AddMeasurement a) { activity = a; }

    @Override
    public void onClick(View v) {
        // Must run first, because the POST body reads the form values from the activity's fields.
        activity.readFormValues();
        activity.validateAndSubmit();
    }
}
