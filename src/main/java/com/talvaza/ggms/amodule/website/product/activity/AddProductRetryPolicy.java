/*
 * Volley retry policy for the add-product request: each attempt gets a fixed 50000 ms timeout,
 * about 50 seconds, and a failed attempt is never repeated.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.VolleyError;

/**
 * Both getCurrentTimeout() and getCurrentRetryCount() return the fixed value 50000; retry() rethrows its argument.
 */
class AddProductRetryPolicy implements com.android.volley.RetryPolicy {
    final AddProductActivity activity;

    AddProductRetryPolicy(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        // This count is only reported; because retry() always throws, no second attempt happens.
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing tells Volley to stop, and the error goes to the request's error listener.
        throw error;
    }
}
