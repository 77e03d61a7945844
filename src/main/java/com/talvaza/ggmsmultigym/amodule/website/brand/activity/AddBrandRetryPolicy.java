package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Fixed values: both getters return 50000, and a(y) keeps no state and never rethrows.
 */
class AddBrandRetryPolicy implements v {
    final AddBrandActivity activity;

    AddBrandRetryPolicy(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(y error) throws y {

    }

    @Override
    public int b() {
        return 50000;
    }




}
