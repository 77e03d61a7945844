/*
 * Save button handler that calls the activity's collectInputs and then validateAndSubmit, in that
 * order, on each click.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final AddMeasurement activity;


    SaveClickListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onClick(View v) {
        activity.collectInputs();
        activity.validateAndSubmit();
    }
}
