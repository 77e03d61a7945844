package com.talvaza.ggms.amodule.application.homeslider.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Accepts the error callback and takes no action.
 */
class ManageSliderEmptyErrorListener implements t.a_2 {
    final AManageSlider slider;

    ManageSliderEmptyErrorListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void a(y error) {

    }
}
