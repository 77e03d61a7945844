package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Same values as AddEnquiryRetryPolicy: both getters return 50000, and errors are swallowed.
 */
class UpdateEnquiryRetryPolicy implements c.b.a.v {
    final AddEnquiry activity;

    UpdateEnquiryRetryPolicy(AddEnquiry addEnquiry) {
        this.activity = addEnquiry;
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
