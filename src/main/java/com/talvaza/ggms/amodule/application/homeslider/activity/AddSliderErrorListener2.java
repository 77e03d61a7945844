package com.talvaza.ggms.amodule.application.homeslider.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Accepts the error callback and takes no action.
 */
class AddSliderErrorListener2 implements t.a_2 {
    final AAddSlider slider;

    AddSliderErrorListener2(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void a(y error) {
    }
}
