package com.talvaza.ggmsmultigym.upi.activity;

import android.view.View;
import com.talvaza.commerce.upi.activity.UPayment;

class UPaymentButtonListener implements View.OnClickListener {
    final UPayment payment;

    UPaymentButtonListener(UPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        payment.cancelPayment();
        payment.finish();
    }
}
