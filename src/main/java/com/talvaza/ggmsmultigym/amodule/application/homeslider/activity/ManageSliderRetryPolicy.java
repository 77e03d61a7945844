package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods hand back the fixed value 500000, and the void method rethrows the error it is
 * given, so a failed attempt is not retried.
 */
class ManageSliderRetryPolicy implements RetryPolicy {

    final AManageSlider activity;

    ManageSliderRetryPolicy(AManageSlider manageSlider) {
        activity = manageSlider;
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
