/*
 * Volley reads the timeout in milliseconds, so each attempt may wait about 500 seconds; because
 * retry rethrows at once, the first timeout or error is final and goes to the request's error
 * listener.
 */
package com.talvaza.commerce.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns a fixed 500000 from both int methods; retry rethrows the error.
 */
class MainActivityRetryPolicy implements RetryPolicy {
    final MainActivity activity;

    MainActivityRetryPolicy(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
