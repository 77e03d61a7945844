/*
 * A POST whose URL, built by ManageEnquiry.deleteEnquiry, already carries every parameter. Nothing
 * from StringRequest is overridden, so the body is empty and the reply arrives as a string.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

class DeleteEnquiryRequest extends com.android.volley.toolbox.StringRequest {
    final ManageEnquiry enquiryScreen;

    DeleteEnquiryRequest(ManageEnquiry enquiryScreen, int i10, String str, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(i10, str, responseListener, errorListener);
        this.enquiryScreen = enquiryScreen;
    }
}
