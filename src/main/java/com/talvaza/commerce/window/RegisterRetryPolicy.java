/*
 * Volley retry policy holding a reference to appRegister: it reports a 500000 ms timeout, and
 * retry rethrows the first error, so a failed request is not resent.
 */
package com.talvaza.commerce.window;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class RegisterRetryPolicy implements RetryPolicy {
    final appRegister registerActivity;

    RegisterRetryPolicy(appRegister activity) {
        registerActivity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Ten times the 50000 of LoginRetryPolicy3; getCurrentRetryCount returns the same value.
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
