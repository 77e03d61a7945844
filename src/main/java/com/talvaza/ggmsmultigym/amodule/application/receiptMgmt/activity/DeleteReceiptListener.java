/*
 * Positive button of the receipt delete dialog; like the invoice listener, it calls deleteReceipt
 * with the id and type1 captured at construction, so both dialog kinds send the same delete
 * request.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.content.DialogInterface;

class DeleteReceiptListener implements DialogInterface.OnClickListener {
    final ReceiptManagement activity;

    final String id;
    final String type1;

    DeleteReceiptListener(ReceiptManagement activity, String id, String type1) {
        this.activity = activity;
        this.id = id;
        this.type1 = type1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteReceipt(id, type1);
    }
}
