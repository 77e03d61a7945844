/*
 * A Volley retry policy that gives each request 50 seconds and never retries it.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TimeoutRetryPolicy implements RetryPolicy {
    final UserProfile profile;

    TimeoutRetryPolicy(UserProfile profile) {
        this.profile = profile;
    }


    @Override
    public int getCurrentTimeout() {
        // Volley reads this value in milliseconds, so 50000 is 50 seconds.
        return 50000;
    }


    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing at once sends the first failure straight to the request's error listener.
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
