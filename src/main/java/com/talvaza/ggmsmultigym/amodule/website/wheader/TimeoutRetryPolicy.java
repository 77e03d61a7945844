/*
 * Gives Volley a per-attempt timeout of 500000 ms, about 8 minutes 20 seconds, for the header
 * save. Because retry throws, the first failed attempt goes straight to the error listener.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return 500000, and the error hook rethrows the error.
 */
class TimeoutRetryPolicy implements RetryPolicy {
    TimeoutRetryPolicy(ManageHeaderActivity activity) {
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
