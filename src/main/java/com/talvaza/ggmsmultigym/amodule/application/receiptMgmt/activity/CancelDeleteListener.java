package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.content.DialogInterface;

/**
 * No button of the receipt delete dialog. That dialog is not cancelable, so this or the yes button
 * is the only way to close it.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ReceiptManagement activity;

    CancelDeleteListener(ReceiptManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes by itself; nothing else to do.
    }
}
