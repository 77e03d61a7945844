package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods hand back the fixed value 500000, and the void method throws the error it is
 * given, so no retry is made.
 */
class AddSliderRetryPolicy implements RetryPolicy {

    final AAddSlider activity;

    AddSliderRetryPolicy(AAddSlider addSlider) {
        activity = addSlider;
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
