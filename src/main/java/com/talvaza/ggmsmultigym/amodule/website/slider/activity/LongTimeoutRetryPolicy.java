package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both members return fixed values, 500000 each.
 */
class LongTimeoutRetryPolicy implements v {

    final AddSliderActivity activity;

    LongTimeoutRetryPolicy(AddSliderActivity activity) {
        this.activity = activity;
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
