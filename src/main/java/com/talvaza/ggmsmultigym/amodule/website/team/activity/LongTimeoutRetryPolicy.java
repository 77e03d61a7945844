/*
 * A Volley retry policy for requests from the add-team screen. Volley reads the timeout in
 * milliseconds, and because retry hands the error straight back, a failed attempt ends the request
 * instead of being retried.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int accessors return the fixed value 500000. retry() rethrows the error.
 */
class LongTimeoutRetryPolicy implements RetryPolicy {

    final AddTeamActivity activity;

    LongTimeoutRetryPolicy(AddTeamActivity activity) {
        this.activity = activity;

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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
