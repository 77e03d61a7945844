package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Passed with the member request. a() and b() return the same constant, and a(y) rethrows the error.
 */
class BatchReportRetryPolicy implements RetryPolicy {

    final BatchReport report;

    BatchReportRetryPolicy(BatchReport report) {
        this.report = report;
    }

    // timeout
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    // retry count
    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // No retry implementation
        throw error;
    }
}
