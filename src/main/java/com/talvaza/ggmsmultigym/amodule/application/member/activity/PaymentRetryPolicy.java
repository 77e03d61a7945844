/*
 * Volley retry policy for AddPayment requests: each attempt may wait 50000 ms, and retry rethrows
 * the error, so a failure goes straight to the error listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// AddPayment Retry Policy
class PaymentRetryPolicy implements com.android.volley.RetryPolicy {
    final AddPayment payment;

    PaymentRetryPolicy(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
