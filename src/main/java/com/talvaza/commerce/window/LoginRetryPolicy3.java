/*
 * Volley retry policy holding a reference to appLogin: it reports a 50000 ms timeout, and retry
 * rethrows on the first failure, so the request is never resent whatever getCurrentRetryCount
 * returns.
 */
package com.talvaza.commerce.window;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LoginRetryPolicy3 implements RetryPolicy {
    final appLogin loginActivity;

    LoginRetryPolicy3(appLogin activity) {
        loginActivity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * Does not retry: rethrows whatever error is passed in.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
