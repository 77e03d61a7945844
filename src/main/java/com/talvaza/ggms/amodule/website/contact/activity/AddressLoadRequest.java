package com.talvaza.ggms.amodule.website.contact.activity;

/**
 * Adds nothing beyond keeping the activity reference.
 */
class AddressLoadRequest extends c.b.a.a.u {
    final ManageContactActivity owner;

    AddressLoadRequest(ManageContactActivity activity, int method, String getUrl, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, getUrl, responseListener, errorListener);
        owner = activity;
    }
}
