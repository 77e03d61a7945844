/*
 * Retry policy attached to the invoice SMS request.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class InvoiceRetryPolicy implements RetryPolicy {
    final InvoiceSmsClickListener owner;

    InvoiceRetryPolicy(InvoiceSmsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley timeouts are in milliseconds, so one attempt may wait up to 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing ends the request at the first failure, and Volley hands the error to the
        // error listener.
        throw error;
    }
}
