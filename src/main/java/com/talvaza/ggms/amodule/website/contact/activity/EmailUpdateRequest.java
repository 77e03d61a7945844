package com.talvaza.ggms.amodule.website.contact.activity;

/**
 * Adds nothing beyond keeping the activity reference.
 */
class EmailUpdateRequest extends c.b.a.a.u {
    final ManageContactActivity owner;

    EmailUpdateRequest(ManageContactActivity activity, int post, String fullUrl, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(post, fullUrl, responseListener, errorListener);
        owner = activity;
    }
}
