package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Passed with the batch-list request. a() is Volley's default timeout, so a stalled request fails; b()
 * returns a constant, and a(y) rethrows the error.
 */
class BatchListRetryPolicy implements RetryPolicy {

    final BatchReport report;

    BatchListRetryPolicy(BatchReport report) {
        this.report = report;
    }

    // timeout
    @Override
    public int getCurrentTimeout() {
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    // retry count
    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // No retry implementation
        throw error;
    }
}
