/*
 * Retry policy for RenewPlan requests: a 50000 ms timeout per attempt, and retry rethrows every
 * error, so no second attempt is made.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class RenewPlanRetryPolicy implements com.android.volley.RetryPolicy {
    final RenewPlan plan;

    RenewPlanRetryPolicy(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
