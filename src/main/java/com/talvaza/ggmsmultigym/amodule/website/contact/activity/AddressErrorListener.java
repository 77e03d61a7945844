package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import c.b.a.y;

class AddressErrorListener implements c.b.a.t.a_2 {
    final ManageContactActivity activity;
    AddressErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(y error) {

    }
}
