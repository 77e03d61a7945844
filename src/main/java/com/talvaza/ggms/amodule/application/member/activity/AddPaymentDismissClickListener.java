/*
 * Click handler that closes AddPayment's payment-history dialog; historyDialog must already be set
 * on the activity before the click, because dismiss is called on it directly.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddPaymentDismissClickListener implements android.view.View.OnClickListener {
    final AddPayment payment;

    AddPaymentDismissClickListener(AddPayment addpayment)
    {
        this.payment = addpayment;
    }

    public void onClick(View view)
    {
        payment.historyDialog.dismiss();
    }
}
