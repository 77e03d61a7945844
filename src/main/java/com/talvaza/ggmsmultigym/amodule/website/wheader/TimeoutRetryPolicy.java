package com.talvaza.ggmsmultigym.amodule.website.wheader;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return 500000, and the error hook is empty and never throws.
 */
class TimeoutRetryPolicy implements v {
    TimeoutRetryPolicy(ManageHeaderActivity activity) {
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
