/*
 * Yes button of the delete-all-payments dialog; it starts the same invoice check as the
 * single-invoice dialog, passing the id and payment type captured when the dialog was built.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.content.DialogInterface;

class ConfirmDeleteAllClickListener implements DialogInterface.OnClickListener {
    private final InvoiceManagement activity;
    private final String invoiceId;
    private final String paymentType;

    ConfirmDeleteAllClickListener(InvoiceManagement activity, String invoiceId, String paymentType) {
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.paymentType = paymentType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is deleted here; the delete runs only if the check request succeeds.
        activity.checkInvoice(invoiceId, paymentType);
    }
}
