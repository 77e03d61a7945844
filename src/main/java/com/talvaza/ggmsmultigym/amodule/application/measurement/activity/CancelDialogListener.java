package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that takes no action.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final ManageMeasurement activity;
    CancelDialogListener(ManageMeasurement a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Intentionally empty; the dialog just closes.
    }
}
