package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is Volley's default per attempt, so a stalled request fails; the retry count is the fixed
 * 500000000. The error hook rethrows, so a failed request is not retried.
 */
class BatchListRetryPolicy implements RetryPolicy {
    final BatchReport report;

    @Override
    public int getCurrentTimeout() {
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    @Override
    public void retry(VolleyError volleyerror) throws VolleyError {
        throw volleyerror;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    BatchListRetryPolicy(BatchReport batchreport) {
        report = batchreport;
    }
}
