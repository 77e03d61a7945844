package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods return 500000, and the error hook rethrows the error so the request is not retried.
 */
class FirstPageRetryPolicy implements RetryPolicy {
    final ReferredReport activity;

    FirstPageRetryPolicy(ReferredReport referredReport) {
        this.activity = referredReport;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
