/*
 * Negative-button handler for the delete dialog of receipts whose member_trash is "1"; onClick
 * does nothing, and the dialog closes on its own.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.content.DialogInterface;

class DefaultCancelClickListener implements DialogInterface.OnClickListener
{
    final ReceiptManagement activity;

    DefaultCancelClickListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface unused, int unused2)
    {
    }
}
