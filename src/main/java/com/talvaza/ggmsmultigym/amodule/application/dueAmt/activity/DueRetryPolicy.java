package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed timing policy for the page-1 due request; a failed attempt is not retried.
 */
class DueRetryPolicy implements RetryPolicy {
    final ManageDueAmt activity;

    DueRetryPolicy(ManageDueAmt activity) {
        this.activity = activity;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentTimeout() {
        // 500 * 1000 ms, so each attempt may wait up to 500 seconds.
        return 500 * 1000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500 * 1000;
    }
}
