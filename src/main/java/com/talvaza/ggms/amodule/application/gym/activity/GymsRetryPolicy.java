package com.talvaza.ggms.amodule.application.gym.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * a() and b() both return 50000, and a(y) neither throws nor changes any state.
 */
class GymsRetryPolicy implements v {
    final ManageGym gym;

    GymsRetryPolicy(final ManageGym gym) {
        this.gym = gym;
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
