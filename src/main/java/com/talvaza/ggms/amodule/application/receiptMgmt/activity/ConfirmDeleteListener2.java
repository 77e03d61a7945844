/*
 * Positive-button handler for the delete dialog of receipts whose member_trash is "1"; it keeps
 * the receipt's id and payment type from when the dialog was built.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.content.DialogInterface;

class ConfirmDeleteListener2 implements DialogInterface.OnClickListener
{
    final ReceiptManagement activity;

    final String id;

    final String payment_type;

    ConfirmDeleteListener2(ReceiptManagement activity, String id, String payment_type) {
        this.activity = activity;
        this.id = id;
        this.payment_type = payment_type;
    }


    @Override
    public void onClick(DialogInterface unused, int unused2)
    {
        // Same call as ConfirmDeleteListener, so both dialog kinds delete through one path.
        this.activity.deleteReceipt(this.id,this.payment_type);
    }
}
