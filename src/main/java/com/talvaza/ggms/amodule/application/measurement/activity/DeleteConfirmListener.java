/*
 * Dialog button handler bound to one measurement: a click passes the id given at construction to
 * the activity's deleteMeasurement, so each confirmation needs its own instance.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ManageMeasurement activity;
    final String measurementId;


    DeleteConfirmListener(ManageMeasurement manageMeasurement, String measurementId) {
        this.activity = manageMeasurement;

        this.measurementId = measurementId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteMeasurement(measurementId);
    }
}
