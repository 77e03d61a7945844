package com.talvaza.ggms.amodule.application.homeslider.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both overrides return 500000, ten times the 50000 used by AddSliderRetryPolicy.
 */
class AddSliderLongRetryPolicy implements v {
    final AAddSlider slider;

    AddSliderLongRetryPolicy(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
    }

    @Override
    public int b() {
        return 500000;
    }
}
