/*
 * Retry policy for later summary pages: a long fixed timeout and a single attempt.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ReportRetryPolicy implements RetryPolicy {

    final TransactionReport report;

    ReportRetryPolicy(TransactionReport report) {

        this.report = report;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing hands the failure to ReportPageErrorListener without a second attempt.
        throw error;
    }
}
