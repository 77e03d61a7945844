package com.talvaza.ggms.amodule.website.contact.activity;

import c.b.a.y;

class PhoneSaveErrorListener implements c.b.a.t.a_2 {
    final ManageContactActivity activity;

    PhoneSaveErrorListener(ManageContactActivity activity){
        this.activity = activity;
    }

    /**
     * Save failures are ignored, and the progress dialog is left as it is.
     */
    @Override
    public void a(y error) {
    }
}
