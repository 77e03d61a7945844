package com.talvaza.ggms.amodule.website.contact.activity;

import c.b.a.y;

class ContactLoadErrorListener implements c.b.a.t.a_2 {

    final ManageContactActivity activity;
    ContactLoadErrorListener(ManageContactActivity activity){
        this.activity = activity;
    }

    /**
     * Failed loads are ignored, and the email fields keep whatever they showed before.
     */
    @Override
    public void a(y error) {

    }
}
