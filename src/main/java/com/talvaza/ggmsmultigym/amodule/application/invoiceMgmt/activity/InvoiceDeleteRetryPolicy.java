package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods hand back the fixed value 50000, and the void method is empty.
 */
class InvoiceDeleteRetryPolicy implements v {

    final InvoiceManagement activity;

    InvoiceDeleteRetryPolicy(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(y volleyError) {

    }
}
