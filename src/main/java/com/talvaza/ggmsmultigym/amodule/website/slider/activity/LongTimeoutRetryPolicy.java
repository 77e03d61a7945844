/*
 * Volley retry policy that gives a request a 500000 ms timeout and no retries.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LongTimeoutRetryPolicy implements RetryPolicy {

    final AddSliderActivity activity;

    LongTimeoutRetryPolicy(AddSliderActivity activity) {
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
        // Rethrowing the error ends the request after its first failure, whatever count
        // getCurrentRetryCount reports.
        throw error;
    }
}
