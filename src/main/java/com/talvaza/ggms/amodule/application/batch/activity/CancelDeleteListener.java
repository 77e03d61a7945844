/*
 * Negative button of the delete confirmation. It does nothing itself: the dialog closes on the
 * click and the batch is kept.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ManageBatch manageBatch;

    CancelDeleteListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
