package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods return a fixed 500000. The error callback ignores its argument and never
 * throws.
 */
class InvoiceRetryPolicy implements v {
    final InvoiceManagement activity;

    InvoiceRetryPolicy(InvoiceManagement activity) {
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
    public void a(y error) {
    }
}
