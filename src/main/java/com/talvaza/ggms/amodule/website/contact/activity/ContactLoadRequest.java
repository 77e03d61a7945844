package com.talvaza.ggms.amodule.website.contact.activity;

/**
 * Carries the activity alongside the request. All other arguments go straight to the parent.
 */
class ContactLoadRequest extends c.b.a.a.u {


    final ManageContactActivity activity;


    ContactLoadRequest(ManageContactActivity activity,int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
