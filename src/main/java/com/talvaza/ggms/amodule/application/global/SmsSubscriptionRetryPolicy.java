/*
 * Volley retry policy for the SMS subscription request: each attempt gets a 50000 ms timeout, and
 * retry rethrows the error, so a failure goes straight to the error listener.
 */
package com.talvaza.ggms.amodule.application.global;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SmsSubscriptionRetryPolicy implements RetryPolicy {
    final PaymentManager manager;

    SmsSubscriptionRetryPolicy(PaymentManager manager) {
        this.manager = manager;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
