package app.cart.address;

import c.b.a.v;
import c.b.a.y;

/**
 * Both a() and b() return a fixed 50000, and a(y) ignores its argument.
 */
class ShippingRetryPolicy implements v {
    final AddressAdapter adapter;

    ShippingRetryPolicy(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(y error) throws y {

    }
}
