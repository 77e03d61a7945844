package com.talvaza.ggms.amodule.website.category.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Holds fixed values only. Both int methods return 500000, and the method taking the error does
 * nothing, so it never throws.
 */
class AddCategoryRetryPolicy2 implements v {
    final AddCategoryActivity activity;

    // Constructor of this class
    AddCategoryRetryPolicy2(AddCategoryActivity activity) {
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
    public void a(y volleyError) throws y {

    }
}
