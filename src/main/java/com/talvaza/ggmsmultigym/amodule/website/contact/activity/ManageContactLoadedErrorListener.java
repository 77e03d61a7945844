package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import c.b.a.y;

/**
 * Receives failures of the address save; the body takes no action.
 */
class ManageContactLoadedErrorListener implements c.b.a.t.a_2 {

    final ManageContactActivity activity;

    ManageContactLoadedErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
    }
}
