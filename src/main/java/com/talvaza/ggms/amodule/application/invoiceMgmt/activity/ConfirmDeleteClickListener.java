/*
 * Yes button of the single-invoice delete dialog; it starts the invoice check with the id and
 * payment type captured when the dialog was built, which leads to the delete.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    private final InvoiceManagement activity;
    private final String invoiceId;
    private final String paymentType;

    ConfirmDeleteClickListener(InvoiceManagement activity, String invoiceId, String paymentType) {
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.paymentType = paymentType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes on its own; checkInvoice opens a new progress dialog for the request.
        activity.checkInvoice(invoiceId, paymentType);
    }
}
