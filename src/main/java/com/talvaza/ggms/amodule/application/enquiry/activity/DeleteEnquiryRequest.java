/*
 * A Volley string request whose only addition is a reference to the ManageEnquiry that built it;
 * it adds no parameters or headers.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

class DeleteEnquiryRequest extends com.android.volley.toolbox.StringRequest {

    final ManageEnquiry enquiry;

    DeleteEnquiryRequest(ManageEnquiry enquiry, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.enquiry = enquiry;
    }
}
