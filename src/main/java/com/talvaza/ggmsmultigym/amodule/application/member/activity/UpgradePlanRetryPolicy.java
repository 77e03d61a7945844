package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Returns fixed values of 50000. The error hook rethrows, so the request is not retried.
 */
class UpgradePlanRetryPolicy implements com.android.volley.RetryPolicy {
    final UpgradePlan plan;

    UpgradePlanRetryPolicy(UpgradePlan plan) {
        this.plan = plan;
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
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
