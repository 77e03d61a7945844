/*
 * Confirm button of a payment delete dialog: on click it calls AddPayment.deletePayment with the
 * id, mode and date captured when the dialog was built, whichever button index is reported.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

class PaymentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AddPayment payment;
    final String paymentId;
    final String paymentMode;
    final String paymentDate;

    PaymentDeleteConfirmListener(AddPayment payment, String paymentId, String paymentMode, String paymentDate) {
        this.payment = payment;
        this.paymentId = paymentId;
        this.paymentMode = paymentMode;
        this.paymentDate = paymentDate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.payment.deletePayment(this.paymentId, this.paymentMode, this.paymentDate);
    }
}
