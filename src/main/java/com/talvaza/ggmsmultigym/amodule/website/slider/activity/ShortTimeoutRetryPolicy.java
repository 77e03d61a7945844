/*
 * Volley retry policy that gives a request a 50000 ms timeout and no retries.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ShortTimeoutRetryPolicy implements RetryPolicy {

    final AddSliderActivity activity;

    ShortTimeoutRetryPolicy(AddSliderActivity activity) {
        this.activity = activity;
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
        // Rethrowing the error ends the request after its first failure, whatever count
        // getCurrentRetryCount reports.
        throw error;
    }
}
