package com.talvaza.commerce.brand.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Returns a fixed 500000 from both int methods; a(y) never throws.
 */
class AllBrandsRetryPolicy implements v {
    final AllBrands this$0;

    AllBrandsRetryPolicy(AllBrands allBrands) {
        this.this$0 = allBrands;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {}

    @Override
    public int b() {
        return 500000;
    }
}
