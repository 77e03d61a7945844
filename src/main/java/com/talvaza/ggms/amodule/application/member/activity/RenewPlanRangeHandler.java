package com.talvaza.ggms.amodule.application.member.activity;

/**
 * getCurrentTimeout() and getCurrentRetryCount() both return the same fixed value, 50000.
 */
class RenewPlanRangeHandler implements com.android.volley.RetryPolicy {
   final RenewPlan owner;
   RenewPlanRangeHandler(RenewPlan owner) {
        this.owner=owner;
    }
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * Rethrows the error passed in, so the request is not retried.
     */
    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
