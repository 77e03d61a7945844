/*
 * Handles the No button of the single-invoice delete dialog; onClick does nothing, so the dialog
 * just closes and no request is sent.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    private final InvoiceManagement activity;

    CancelClickListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
