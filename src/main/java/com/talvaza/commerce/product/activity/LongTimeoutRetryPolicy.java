package com.talvaza.commerce.product.activity;

class LongTimeoutRetryPolicy implements com.android.volley.RetryPolicy {
    final DisplayProduct product;

    LongTimeoutRetryPolicy(DisplayProduct product) {
        this.product = product;
    }

    /**
     * Both getters return 500000; the third method rethrows its error so the request fails.
     */
    public int getCurrentTimeout() {
        return 500000;
    }

    public int getCurrentRetryCount() {
        return 500000;
    }

    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
