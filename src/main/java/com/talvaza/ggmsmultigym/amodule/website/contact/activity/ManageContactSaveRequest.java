package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

/**
 * Save request that keeps the activity alongside the method, URL and both listeners.
 */
class ManageContactSaveRequest extends c.b.a.a.u {

    final ManageContactActivity activity;

    ManageContactSaveRequest(ManageContactActivity activity, int method, String url,
                             c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
