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
     * This always rethrows, so Volley does not send the request again after a failed attempt.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

}
