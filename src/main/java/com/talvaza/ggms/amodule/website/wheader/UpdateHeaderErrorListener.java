package com.talvaza.ggms.amodule.website.wheader;

import c.b.a.t;
import c.b.a.y;

class UpdateHeaderErrorListener implements t.a_2 {
    final ManageHeaderActivity activity;

    UpdateHeaderErrorListener(ManageHeaderActivity a){
        this.activity = a;
    }

    /**
     * Does nothing on failure. Only UpdateHeaderResponseListener dismisses the Updating dialog.
     */
    @Override
    public void a(y error) {
    }
}
