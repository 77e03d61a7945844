/*
 * Supplies the Volley retry policy that addProduct sets on the add request.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Each attempt may wait 50,000 ms, which is 50 seconds. retry() rethrows the error.
 */
class AddRetryPolicy implements RetryPolicy {
    final AddProductActivity activity;

    AddRetryPolicy(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley uses this as the per-attempt timeout in milliseconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Because the error is rethrown, Volley makes no second attempt, and the first failure
        // goes straight to ProductSaveErrorListener.
        throw volleyError;
    }
}
