/*
 * Retry policy for WhatsAppLog's history request. Volley reads getCurrentTimeout in milliseconds,
 * so each attempt may wait 500 seconds. The first failure goes straight to the request's error
 * listener.
 */
package com.talvaza.ggms.amodule.application.whatsapp;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Timeout and retry count of 500000; the error is rethrown without retrying
class LongTimeoutRetryPolicy implements RetryPolicy {
    final WhatsAppLog activity;

    LongTimeoutRetryPolicy(WhatsAppLog activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
