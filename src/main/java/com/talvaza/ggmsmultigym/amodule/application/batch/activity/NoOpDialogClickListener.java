/*
 * Dialog button listener whose click does nothing, so pressing that button just lets the dialog
 * close with no further action.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final ManageBatch activity;

    NoOpDialogClickListener(ManageBatch manageBatch) {
        this.activity = manageBatch;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
