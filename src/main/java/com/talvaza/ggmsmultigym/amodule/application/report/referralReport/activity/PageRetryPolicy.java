package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same int values as FirstPageRetryPolicy: 500000 from both int methods, and an error hook that
 * rethrows the error so no retry is made.
 */
class PageRetryPolicy implements RetryPolicy {
    final ReferredReport activity;

    PageRetryPolicy(ReferredReport referredReport) {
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
