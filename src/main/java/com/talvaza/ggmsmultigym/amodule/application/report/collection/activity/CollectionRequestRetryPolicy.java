package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Used for the first-page request. a() and b() return the same constant, and a(y) rethrows the error.
 */
class CollectionRequestRetryPolicy implements RetryPolicy {
    final CollectionReport screen;
    CollectionRequestRetryPolicy(CollectionReport report) {
        screen = report;
    }

    // timeout
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    // retry count
    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // no retry
        throw error;
    }
}
