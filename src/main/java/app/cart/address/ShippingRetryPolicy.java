package app.cart.address;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both a() and b() return a fixed 50000, and a(y) ignores its argument.
 */
class ShippingRetryPolicy implements RetryPolicy {
    final AddressAdapter adapter;

    ShippingRetryPolicy(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {

    }
}
