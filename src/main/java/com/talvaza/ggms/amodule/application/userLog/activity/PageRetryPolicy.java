package com.talvaza.ggms.amodule.application.userLog.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods return 500000. The error method is empty, so it never throws.
 */
class PageRetryPolicy implements v{
    final ULogHistory history;

    PageRetryPolicy(ULogHistory h) {
        history = h;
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
