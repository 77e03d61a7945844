package com.talvaza.ggms.amodule.website.contact.activity;

import c.b.a.y;

class EmailLoadErrorListener implements c.b.a.t.a_2 {
    final ManageContactActivity activity;

    EmailLoadErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no action on a failed request.
     */
    @Override
    public void a(y error) {

    }
}
