package com.talvaza.commerce.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Reports a 50000 ms timeout and a retry count of 50000. retry rethrows the error.
 */
class PincodeRetryPolicy implements RetryPolicy {
    final Pincode activity;

    PincodeRetryPolicy(Pincode activity) {
        this.activity = activity;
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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
