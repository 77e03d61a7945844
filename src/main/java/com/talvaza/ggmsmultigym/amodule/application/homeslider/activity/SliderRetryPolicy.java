package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * Both values are fixed at 50000. The error hook rethrows the error, so no retry is made.
 */
class SliderRetryPolicy implements com.android.volley.RetryPolicy {
    final AAddSlider slider;


    SliderRetryPolicy(AAddSlider aAddSlider) {
        this.slider = aAddSlider;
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
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
