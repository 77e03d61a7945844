package com.talvaza.ggms.amodule.website.contact.activity;

import c.b.a.y;

class AddressSaveErrorListener implements c.b.a.t.a_2 {
    final ManageContactActivity activity;

    AddressSaveErrorListener(ManageContactActivity activity){
        this.activity = activity;
    }

    /**
     * Save failures are ignored here, and the progress dialog is not touched.
     */
    @Override
    public void a(y error) {
    }
}
