/*
 * Volley retry policy with a 50000 ms (50 second) timeout and no retries, since retry rethrows the
 * error it gets and Volley then hands that error to the request's error listener.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddSliderRetryPolicy implements RetryPolicy {
    final AAddSlider slider;

    AddSliderRetryPolicy(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public int getCurrentTimeout() {
        // Keep this equal to getCurrentRetryCount() unless the two are meant to differ.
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
