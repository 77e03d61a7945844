package com.talvaza.commerce.brand.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns a fixed 500000 from both int methods; retry rethrows the error it is given.
 */
class AllBrandsRetryPolicy implements RetryPolicy {
    final AllBrands activity;

    AllBrandsRetryPolicy(AllBrands allBrands) {
        this.activity = allBrands;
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
