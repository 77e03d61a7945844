package com.talvaza.commerce.product.search.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy attached to every search request. getCurrentTimeout and getCurrentRetryCount
 * both return 500000, and retry keeps no state.
 */
class  ProductsRetryPolicy implements RetryPolicy {
    final SearchProduct product;

    ProductsRetryPolicy(SearchProduct product) {
        this.product = product;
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
