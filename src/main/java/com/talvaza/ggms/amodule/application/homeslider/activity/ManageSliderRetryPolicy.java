/*
 * Volley retry policy for manage-slider requests with a 500000 ms (500 second) timeout. Retry
 * rethrows the error, so any timeout or failure is final, despite the large retry count reported.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ManageSliderRetryPolicy implements RetryPolicy {
    final AManageSlider slider;

    ManageSliderRetryPolicy(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

}
