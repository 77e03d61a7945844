package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed retry policy: getCurrentTimeout() and getCurrentRetryCount() always return 500000, and retry rethrows the error without
 * changing any state.
 */
class LongTimeoutPolicy implements RetryPolicy {
    final AddMeasurement activity;


    LongTimeoutPolicy(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
