package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

/**
 * Both getters return 50000. The error hook rethrows the error without changing any state.
 */
class SalesRetryPolicy implements com.android.volley.RetryPolicy {
    final SalesTrackerAct act;

    SalesRetryPolicy(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        throw volleyError;
    }
}
