package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods return 500000, and the error hook neither throws nor records anything.
 */
class FirstPageRetryPolicy implements v {
    final PromotionEvent activity;

    FirstPageRetryPolicy(PromotionEvent promotionEvent) {
        this.activity = promotionEvent;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
    }

    @Override
    public int b() {
        return 500000;
    }
}
