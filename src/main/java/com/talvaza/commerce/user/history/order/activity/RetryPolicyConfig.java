package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods return the fixed value 500000. retry rethrows the error it is given, so no retry is made.
 */
class RetryPolicyConfig implements RetryPolicy {

    final OrderDetails owner;

    RetryPolicyConfig(OrderDetails owner) {
        this.owner = owner;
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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
