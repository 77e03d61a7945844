package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Both getters return 50000, and the error hook is empty, so it never rethrows.
 */
class AddEnquiryRetryPolicy implements c.b.a.v {
    final AddEnquiry activity;

    AddEnquiryRetryPolicy(AddEnquiry act) {
        this.activity = act;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y volleyError) throws c.b.a.y {
    }

    @Override
    public int b() {
        return 50000;
    }
}
