package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

/**
 * Request for the email block that keeps the activity alongside the method, URL and both
 * listeners.
 */
class ManageContactDetailsRequest extends c.b.a.a.u {
    final ManageContactActivity activity;

    ManageContactDetailsRequest(ManageContactActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
