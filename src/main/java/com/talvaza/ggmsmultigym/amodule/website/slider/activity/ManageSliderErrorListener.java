package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import c.b.a.y;

/**
 * Error callback that does nothing when invoked.
 */
class ManageSliderErrorListener implements c.b.a.t.a_2 {

    final ManageSliderActivity activity;

    ManageSliderErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {

    }
}
