/*
 * Turns a confirmation click into a call to the activity's checkInvoice, using the invoice id and
 * number captured at construction. It behaves the same way as DeleteConfirmListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.content.DialogInterface;

class RemoveConfirmListener implements DialogInterface.OnClickListener {


    final InvoiceManagement activity;
    final String invoiceId;
    final String invoiceNo;

    RemoveConfirmListener(InvoiceManagement activity,String invoiceId, String invoiceNo){
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.checkInvoice(invoiceId, invoiceNo);
    }
}
