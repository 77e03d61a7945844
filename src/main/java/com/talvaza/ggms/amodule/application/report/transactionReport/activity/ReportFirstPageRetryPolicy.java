/*
 * Retry policy for the first summary page: Volley's default timeout and a single attempt.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ReportFirstPageRetryPolicy implements RetryPolicy {

    final TransactionReport report;

    ReportFirstPageRetryPolicy(TransactionReport report) {

        this.report = report;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as the timeout in milliseconds.
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        // retry() rethrows, so a failure goes straight to ReportFirstPageErrorListener.
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
