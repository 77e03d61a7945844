/*
 * When clicked, cancels the current UPayment payment and then finishes that activity, in that
 * order.
 */
package com.talvaza.ggms.upi.activity;

import android.view.View;
import com.talvaza.commerce.upi.activity.UPayment;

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
