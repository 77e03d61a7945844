package com.talvaza.ggms.upi.activity;

import android.view.View;

class UPaymentCloseClickListener implements View.OnClickListener {

        final UPayment payment;
        UPaymentCloseClickListener(UPayment payment) {
            this.payment=payment;
        }

        @Override
        public void onClick(View view) {
            payment.cancelPayment();
            payment.finish();
        }
    }
