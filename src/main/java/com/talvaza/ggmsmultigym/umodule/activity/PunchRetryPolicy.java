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

    // Never rethrows, so a failed attempt is always retried.
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
