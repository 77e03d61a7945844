package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Timeout is 500000 ms, about 8.3 minutes. Retry rethrows the error, so a failed attempt is not
 * repeated.
 */
class AssignDietRetryPolicy implements RetryPolicy {
    final AssignDiet activity;

    AssignDietRetryPolicy(AssignDiet assignDiet) {
        activity = assignDiet;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
