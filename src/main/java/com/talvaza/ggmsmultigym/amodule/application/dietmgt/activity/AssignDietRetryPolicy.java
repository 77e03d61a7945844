/*
 * Volley retry policy for assign-diet requests: because retry rethrows the error it receives,
 * Volley ends the request after the first failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed timing policy for assign-diet requests; retry rethrows the error.
 */
class AssignDietRetryPolicy implements RetryPolicy {
    final AssignDiet assignDiet;

    AssignDietRetryPolicy(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this value as milliseconds, so 500 * 1000 gives a 500-second timeout for
        // each attempt.
        return 500 * 1000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500 * 1000;
    }
}
