/*
 * Turns a confirmation click into a call to the activity's checkInvoice. The invoice id and number
 * are captured when the listener is built, so each dialog acts on the invoice it was opened for.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {


    final InvoiceManagement activity;
    final String invoiceId;
    final String invoiceNo;

    DeleteConfirmListener(InvoiceManagement activity,String invoiceId, String invoiceNo){
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.checkInvoice(invoiceId, invoiceNo);
    }
}
