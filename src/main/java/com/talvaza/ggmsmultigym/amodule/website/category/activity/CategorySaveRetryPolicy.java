package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import c.b.a.v;
import c.b.a.y;

class CategorySaveRetryPolicy implements v {
    final AddCategoryActivity activity;
    CategorySaveRetryPolicy(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public int a() {
        // 50000 * 10 = 500000. b() returns the same value.
        return 50000 * 10;
    }

    @Override
    public void a(y error) throws y {

    }

    @Override
    public int b() {
        return 50000 * 10;
    }
}
