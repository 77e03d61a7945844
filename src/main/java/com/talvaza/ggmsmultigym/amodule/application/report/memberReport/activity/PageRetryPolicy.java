/*
 * Retry policy for later-page requests. Volley reads the timeout in milliseconds, so each attempt
 * may wait up to 500 seconds. retry rethrows, so there is no second attempt and the failure goes
 * to PageErrorListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PageRetryPolicy implements RetryPolicy {
    private final MemReport report;

    PageRetryPolicy(MemReport report) {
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
        throw error;
    }
}
