package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Both int methods return 50000, and the method that takes an error does nothing with it.
 */
class InvoiceSmsRetryPolicy implements c.b.a.v {
    final InvoiceSmsClickListener outer2;

    InvoiceSmsRetryPolicy(InvoiceSmsClickListener invoiceSmsClickListener) {
        outer2 = invoiceSmsClickListener;
    }

    public int a() {
        return 50000;
    }

    public void a(c.b.a.y error) throws c.b.a.y {
    }

    public int b() {
        return 50000;
    }
}
