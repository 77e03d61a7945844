package com.talvaza.ggms.amodule.application.enquiry.activity;

/**
 * Request for a delete. All parameters are already in the URL that deleteEnquiry built.
 */
class DeleteEnquiryRequest extends c.b.a.a.u {

    final ManageEnquiry enquiry;

    DeleteEnquiryRequest(ManageEnquiry enquiry, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.enquiry = enquiry;
    }
}
