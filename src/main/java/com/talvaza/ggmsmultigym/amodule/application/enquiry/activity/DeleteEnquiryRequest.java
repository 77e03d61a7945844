package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * The fields travel in the URL query built by deleteEnquiry. This subclass only holds the screen.
 */
class DeleteEnquiryRequest extends c.b.a.a.u {
    final ManageEnquiry enquiryScreen;

    DeleteEnquiryRequest(ManageEnquiry enquiryScreen, int i10, String str, c.b.a.t.b_2<String> responseListener, c.b.a.t.a_2 errorListener) {
        super(i10, str, responseListener, errorListener);
        this.enquiryScreen = enquiryScreen;
    }
}
