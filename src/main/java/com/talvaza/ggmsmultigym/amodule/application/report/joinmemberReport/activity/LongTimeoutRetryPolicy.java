package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Retry policy for the first page, with Volley's default timeout (2.5 s)
class LongTimeoutRetryPolicy implements RetryPolicy {
    final JoinMember activity;

    LongTimeoutRetryPolicy(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley's default per attempt, so a stalled request fails; the error callback
        // rethrows the error.
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
