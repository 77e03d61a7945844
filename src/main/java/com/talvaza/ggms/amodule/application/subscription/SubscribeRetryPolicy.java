/*
 * Retry policy for the subscription request that allows 50 seconds per attempt and makes no
 * retries: retry rethrows the error at once, so the first timeout or failure goes straight to the
 * error listener.
 */
package com.talvaza.ggms.amodule.application.subscription;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SubscribeRetryPolicy implements RetryPolicy {
    final Subscription subscription;

    SubscribeRetryPolicy(Subscription subscription) {
        this.subscription = subscription;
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
