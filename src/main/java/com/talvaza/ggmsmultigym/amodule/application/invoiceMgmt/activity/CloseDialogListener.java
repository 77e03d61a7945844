/*
 * Handles a button click on an invoice-screen dialog by taking no action, so the dialog's own
 * default handling is all that happens.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final InvoiceManagement activity;
    CloseDialogListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
