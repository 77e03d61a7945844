package com.talvaza.ggmsmultigym.amodule.website.wabout;

import c.b.a.t;
import c.b.a.y;

class UpdateAboutErrorListener implements t.a_2 {


    final ManageAboutActivity activity;

    UpdateAboutErrorListener(ManageAboutActivity activity) {
        this.activity = activity;
        
    }
    /**
     * Errors are ignored, so the "Updating..." dialog stays open.
     */
    @Override
    public void a(y error) {
    }
}
