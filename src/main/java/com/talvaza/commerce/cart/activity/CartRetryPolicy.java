/*
 * Volley retry policy for cart requests, reporting a 500000 ms timeout per attempt.
 */
package com.talvaza.commerce.cart.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class CartRetryPolicy implements RetryPolicy {
    final CartDetails cartDetails;

    CartRetryPolicy(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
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
