/*
 * Supplies the Volley retry policy that updateProduct sets on the edit request.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Each attempt may wait 500,000 ms, about 8 minutes 20 seconds. retry() rethrows the
 * error.
 */
class UpdateRetryPolicy implements RetryPolicy {
    final AddProductActivity activity;

    UpdateRetryPolicy(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley uses this as the per-attempt timeout in milliseconds, ten times the 50,000 used
        // for adding.
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Because the error is rethrown, Volley makes no retry, and the first timeout or error
        // goes to the update error listener.
        throw volleyError;
    }
}
