package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import c.b.a.y;

/**
 * Receives failures of the phone save; the body takes no action.
 */
class ManageContactSavedErrorListener implements c.b.a.t.a_2 {

    final ManageContactActivity activity;

    ManageContactSavedErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
    }
}
