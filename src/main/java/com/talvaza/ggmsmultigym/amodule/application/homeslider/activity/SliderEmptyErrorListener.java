package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Errors are dropped with no message and no UI change.
 */
class SliderEmptyErrorListener implements t.a_2 {

     final AManageSlider activity;

     SliderEmptyErrorListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void a(y error) {

    }

}
