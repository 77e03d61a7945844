package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.y;

/**
 * Both a() and b() return the fixed value 50000; a(y) does nothing with its argument.
 */
class ProductRetryPolicy2 implements c.b.a.v {
    final AddProductActivity activity;

    ProductRetryPolicy2(AddProductActivity activity) {
        this.activity = activity;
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
