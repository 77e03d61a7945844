package com.talvaza.commerce.user.history.order.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods return the fixed value 500000. a(y) has an empty body and never rethrows.
 */
class RetryPolicyConfig implements v {

    final OrderDetails owner;

    RetryPolicyConfig(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
    }
}
