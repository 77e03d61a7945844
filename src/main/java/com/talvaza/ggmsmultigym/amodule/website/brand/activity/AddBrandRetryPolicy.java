package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed values: both getters return 50000, and a(y) keeps no state and rethrows the error.
 */
class AddBrandRetryPolicy implements RetryPolicy {
    final AddBrandActivity activity;

    AddBrandRetryPolicy(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }




}
