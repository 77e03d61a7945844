package com.talvaza.commerce.cart.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy whose two getters return the same fixed value, 5000000, and whose retry hook
 * rethrows the error, so a failed request is not sent again.
 */
class CartLongRetryPolicy implements RetryPolicy {

    /**
     * Creates a retry policy for requests made by the cart screen.
     *
     * @param cartDetails the cart screen
     */
    CartLongRetryPolicy(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public int getCurrentTimeout() {
        return 5000000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 5000000;
    }

    final CartDetails cartDetails;
}
