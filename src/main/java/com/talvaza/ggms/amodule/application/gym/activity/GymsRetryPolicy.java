package com.talvaza.ggms.amodule.application.gym.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * getCurrentTimeout() and getCurrentRetryCount() both return 50000, and retry() rethrows the given error without retrying.
 */
class GymsRetryPolicy implements RetryPolicy {
    final ManageGym gym;

    GymsRetryPolicy(final ManageGym gym) {
        this.gym = gym;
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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
