package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.content.DialogInterface;

/**
 * Handler for the No button. The delete is dropped and the template stays as it is.
 */
class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final ManageSMSTemplate activity;

    CancelDeleteClickListener(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes on its own.
    }
}
