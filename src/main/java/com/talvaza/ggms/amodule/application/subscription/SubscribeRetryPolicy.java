package com.talvaza.ggms.amodule.application.subscription;

import c.b.a.v;
import c.b.a.y;

class SubscribeRetryPolicy implements v {
    final Subscription subscription;

    SubscribeRetryPolicy(Subscription subscription) {
        this.subscription = subscription;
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
