package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return the fixed 500000; the retry count is a thousandth of the batch list's. The
 * error hook rethrows the error.
 */
class ReportRetryPolicy implements RetryPolicy {
    final BatchReport report;

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyerror) throws VolleyError {
        throw volleyerror;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    ReportRetryPolicy(BatchReport batchreport) {
        report = batchreport;
    }
}
