package com.talvaza.commerce.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Returns a fixed 500000 from both int methods; a(y) never throws.
 */
class MainActivityRetryPolicy implements v {
    final MainActivity this$0;

    MainActivityRetryPolicy(MainActivity this$0) {
        this.this$0 = this$0;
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
