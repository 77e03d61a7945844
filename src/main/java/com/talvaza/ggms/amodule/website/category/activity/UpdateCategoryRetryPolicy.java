package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Holds fixed values only. Both int methods return 500000, and the method taking the error
 * rethrows it, so the request fails instead of being retried.
 */
class UpdateCategoryRetryPolicy implements RetryPolicy {
    final AddCategoryActivity activity;

    // Constructor of this class
    UpdateCategoryRetryPolicy(AddCategoryActivity activity) {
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
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
