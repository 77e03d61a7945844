package com.talvaza.commerce.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same shape as PincodeRetryPolicy but ten times larger: a 500000 ms timeout and retry count.
 * retry rethrows the error, so a failed request is reported and not retried.
 */
class PincodeLongRetryPolicy implements RetryPolicy {
    final Pincode activity;

    PincodeLongRetryPolicy(Pincode activity) {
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
        throw error;
    }
}
