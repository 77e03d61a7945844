package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import c.b.a.y;

/**
 * Receives failures of the email block load; the body takes no action.
 */
class ManageContactDetailsErrorListener implements c.b.a.t.a_2 {

    final ManageContactActivity activity;

    ManageContactDetailsErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
    }
}
