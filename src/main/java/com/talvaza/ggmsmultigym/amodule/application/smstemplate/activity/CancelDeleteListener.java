/*
 * Handles the negative button of the delete confirmation. It does nothing, and the dialog closes
 * on the press, so no template is deleted.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ManageSMSTemplate activity;

    CancelDeleteListener(final ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //No action
    }
}
