/*
 * Volley policy for the shipping update: the request gets a single attempt, and any failure goes
 * straight to ShippingErrorListener.
 */
package app.cart.address;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * getCurrentTimeout() returns a fixed 50000, getCurrentRetryCount() returns 0, and retry(error) rethrows its argument.
 */
class ShippingRetryPolicy implements RetryPolicy {
    final AddressAdapter adapter;

    ShippingRetryPolicy(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this value as milliseconds, so it means 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
