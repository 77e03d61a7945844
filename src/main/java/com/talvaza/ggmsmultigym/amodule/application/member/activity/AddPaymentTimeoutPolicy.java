/*
 * Gives AddPayment requests a 50000 ms (50 s) timeout; retry rethrows the error, so Volley stops
 * after the first failure, and the reported retry count of 50000 never leads to a retry.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddPaymentTimeoutPolicy implements RetryPolicy {

    final AddPayment addPayment;

    AddPaymentTimeoutPolicy(final AddPayment addPayment){
        this.addPayment = addPayment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

}
