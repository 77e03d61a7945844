package com.talvaza.commerce.cart.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Has the same shape as the long policy, but both getters return 500000, a tenth of its value. The
 * retry hook rethrows the error, so a failed request is not resent.
 */
class CartShortRetryPolicy implements RetryPolicy {

    /**
     * Creates a retry policy for requests made by the cart screen.
     *
     * @param cartDetails the cart details
     */
    CartShortRetryPolicy(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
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

    final CartDetails cartDetails;

}
