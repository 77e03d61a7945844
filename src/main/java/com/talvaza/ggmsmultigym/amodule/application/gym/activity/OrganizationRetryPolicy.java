package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return the fixed value 50000. The error callback rethrows the error without
 * retrying.
 */
class OrganizationRetryPolicy implements RetryPolicy {
    final OrganizationDetail organization;

    OrganizationRetryPolicy(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
