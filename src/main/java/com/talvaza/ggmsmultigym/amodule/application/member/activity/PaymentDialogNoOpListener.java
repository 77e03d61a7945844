/*
 * Dialog button handler whose onClick body is empty, so pressing that button runs no AddPayment
 * code.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

class PaymentDialogNoOpListener implements DialogInterface.OnClickListener {
    final AddPayment payment;

    PaymentDialogNoOpListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
