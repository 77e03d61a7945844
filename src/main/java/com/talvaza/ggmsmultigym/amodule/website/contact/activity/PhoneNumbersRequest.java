package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

/**
 * Overrides nothing. It forwards method, URL and listeners to the superclass.
 */
class PhoneNumbersRequest extends c.b.a.a.u {
    final ManageContactActivity activity;
    PhoneNumbersRequest(ManageContactActivity activity, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
