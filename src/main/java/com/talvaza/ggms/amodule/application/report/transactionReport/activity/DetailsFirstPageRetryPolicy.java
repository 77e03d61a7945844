/*
 * Retry policy for the first detail page: Volley's default timeout and a single attempt.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class DetailsFirstPageRetryPolicy implements RetryPolicy {

    final DetailsTransReport report;

    DetailsFirstPageRetryPolicy(DetailsTransReport report) {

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
        // Rethrowing makes Volley hand the error to the error listener instead of resending,
        // whatever count is reported above.
        throw error;
    }
}
