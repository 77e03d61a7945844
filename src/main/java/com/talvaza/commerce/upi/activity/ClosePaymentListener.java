/*
 * Click handler that calls cancelPayment on the given UPayment and then finishes it, in that
 * order.
 */
package com.talvaza.commerce.upi.activity;

import android.view.View;

/**
 * Closes the payment screen when clicked
 */
class ClosePaymentListener implements View.OnClickListener {
    final UPayment payment;

    ClosePaymentListener(UPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        payment.cancelPayment();
        payment.finish();
    }
}
