package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same shape as LongTimeoutPolicy, but getCurrentTimeout() and getCurrentRetryCount() return 50000, a tenth of its values.
 */
class ShortTimeoutPolicy implements RetryPolicy {

    final AddMeasurement activity;


    ShortTimeoutPolicy(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
