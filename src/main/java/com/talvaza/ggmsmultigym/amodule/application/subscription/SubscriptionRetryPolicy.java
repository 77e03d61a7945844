/*
 * Retry policy attached to the subscription POST. It gives every attempt a fixed 50000 timeout and
 * holds a reference to the activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SubscriptionRetryPolicy implements RetryPolicy {
    final Subscription activity;

    SubscriptionRetryPolicy(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this timeout in milliseconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {

    }
}
