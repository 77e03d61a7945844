package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return the fixed 500000000. The error hook is empty, so it never rethrows.
 */
class BatchListRetryPolicy implements RetryPolicy {
    final BatchReport report;

    @Override
    public int getCurrentTimeout() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError volleyerror) throws VolleyError {
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    BatchListRetryPolicy(BatchReport batchreport) {
        report = batchreport;
    }
}
