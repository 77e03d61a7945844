/*
 * Positive button of a confirmation dialog. It asks the payment screen to delete the payment,
 * passing the invoice id, payment id and extra value fixed when the dialog was built.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class AddPaymentConfirmListener implements DialogInterface.OnClickListener {

    final AddPayment addPayment;
    final String invoiceId;
    final String paymentId;
    final String value;

    AddPaymentConfirmListener(AddPayment addpayment, String s, String s1, String s2)
    {
        addPayment = addpayment;
        invoiceId = s;
        paymentId = s1;
        value = s2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        addPayment.deletePayment(invoiceId, paymentId, value);
    }
}
