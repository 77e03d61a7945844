package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed timing policy for the assigned-list request; a failed attempt is not repeated.
 */
class AssignListRetryPolicy implements RetryPolicy {
    final AssignDiet assignDiet;

    AssignListRetryPolicy(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentTimeout() {
        // 500 * 1000 ms, so each attempt may wait up to 500 seconds.
        return 500 * 1000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500 * 1000;
    }
}
