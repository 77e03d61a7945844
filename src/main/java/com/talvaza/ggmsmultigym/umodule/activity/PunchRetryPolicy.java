package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed retry settings for the punch request.
 */
class PunchRetryPolicy implements RetryPolicy {
    final MarkAttandance activity;

    PunchRetryPolicy(MarkAttandance attandance) {
        activity = attandance;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley timeouts are in milliseconds, so each attempt waits 50 seconds.
        return 50000;
    }

    // Rethrows, so a failed attempt is not retried and the error is reported.
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
