/*
 * Dialog button listener that asks ManageMeasurement to delete the measurement whose id was
 * captured when the listener was built. The dialog and button index passed to onClick are ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.content.DialogInterface;

/**
 * Triggers measurement deletion when the user confirms the dialog.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final ManageMeasurement activity;
    final String measurementId;

    DeleteConfirmListener(ManageMeasurement a, String id) {
        activity      = a;
        measurementId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteMeasurement(measurementId);
    }
}
