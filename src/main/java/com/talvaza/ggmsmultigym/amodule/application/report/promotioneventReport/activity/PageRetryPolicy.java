package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Same values as FirstPageRetryPolicy: 500000 from both int methods, and an error hook that does
 * nothing.
 */
class PageRetryPolicy implements v {
    final PromotionEvent activity;

    PageRetryPolicy(PromotionEvent promotionEvent) {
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
