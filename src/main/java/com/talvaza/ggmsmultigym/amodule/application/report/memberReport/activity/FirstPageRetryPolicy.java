/*
 * Retry policy for the first-page request. The large retry count is only reported: retry rethrows,
 * so Volley ends the request and delivers the failure to FirstPageErrorListener without a second
 * attempt.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Uses Volley's default timeout. retry gives up at once.
 */
class FirstPageRetryPolicy implements RetryPolicy {
    private final MemReport report;

    FirstPageRetryPolicy(MemReport report) {
        this.report = report;
    }

    @Override
    public int getCurrentTimeout() {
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
