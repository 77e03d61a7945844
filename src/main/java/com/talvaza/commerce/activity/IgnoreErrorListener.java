package com.talvaza.commerce.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Error listener with an empty body, so every failure is dropped.
 */
class IgnoreErrorListener implements t.a_2 {
    final MainActivity this$0;

    IgnoreErrorListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void a(y volleyError) {}
}
