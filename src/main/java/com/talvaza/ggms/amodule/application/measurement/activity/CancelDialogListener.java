/*
 * Dialog button handler whose click runs no code; the stored activity reference is not read in
 * this class.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ManageMeasurement activity;


    CancelDialogListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
