package com.talvaza.ggms.amodule.website.brand.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return a fixed 50000. The failure hook is empty and never throws.
 */
class AddBrandRetryPolicy implements v {

    final AddBrandActivity activity;

    AddBrandRetryPolicy(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) throws y {

    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }
}
