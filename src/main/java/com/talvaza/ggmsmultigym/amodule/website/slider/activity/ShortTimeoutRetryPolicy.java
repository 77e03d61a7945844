package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both members return fixed values, 50000 each, a tenth of LongTimeoutRetryPolicy's 500000.
 */
class ShortTimeoutRetryPolicy implements v {

    final AddSliderActivity activity;

    ShortTimeoutRetryPolicy(AddSliderActivity activity) {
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
