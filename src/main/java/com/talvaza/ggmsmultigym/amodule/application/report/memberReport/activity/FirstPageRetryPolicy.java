package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Volley reads the timeout in milliseconds, so 500000000 is about 5.8 days.
 */
class FirstPageRetryPolicy implements RetryPolicy {
    private final MemReport report;

    FirstPageRetryPolicy(MemReport report) {
        this.report = report;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000000;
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
