package com.talvaza.ggms.amodule.website.contact.activity;

/**
 * Keeps the activity with the request and passes the other arguments through unchanged.
 */
class PhoneSaveRequest extends c.b.a.a.u {


    final ManageContactActivity activity;

    PhoneSaveRequest(ManageContactActivity activity,int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener)
    {
        super(method, url, listener, errorListener);

        this.activity = activity;

    }
}
