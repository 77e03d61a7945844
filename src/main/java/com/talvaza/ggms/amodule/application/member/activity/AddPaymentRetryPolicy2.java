package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddPaymentRetryPolicy2 implements RetryPolicy {

    final AddPayment addPayment;

    AddPaymentRetryPolicy2(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    /**
     * This never throws, so Volley treats every failed attempt as retryable and sends the request
     * again.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Do nothing.
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

}
