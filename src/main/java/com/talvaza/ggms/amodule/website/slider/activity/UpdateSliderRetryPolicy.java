/*
 * Retry policy for edit requests: each attempt may take 500000 ms (500 s), and retry rethrows the
 * error, so there is one attempt and any failure goes straight to the error listener.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class UpdateSliderRetryPolicy implements RetryPolicy {
    final AddSliderActivity activity;

    UpdateSliderRetryPolicy(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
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
