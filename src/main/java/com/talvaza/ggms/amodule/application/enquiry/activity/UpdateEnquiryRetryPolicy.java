package com.talvaza.ggms.amodule.application.enquiry.activity;

/**
 * Policy for the update request. Both getters return 50000, and the error hook never rethrows.
 */
class UpdateEnquiryRetryPolicy implements c.b.a.v {

    final AddEnquiry enquiry;

     UpdateEnquiryRetryPolicy(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {

    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }
}
