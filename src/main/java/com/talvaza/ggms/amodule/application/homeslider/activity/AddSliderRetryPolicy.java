package com.talvaza.ggms.amodule.application.homeslider.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both overrides return 50000. AddSliderLongRetryPolicy returns ten times this value, 500000.
 */
class AddSliderRetryPolicy implements v {
    final AAddSlider slider;

    AddSliderRetryPolicy(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public int a() {
        // Keep this equal to b() unless the two are meant to differ.
        return 50000;
    }

    @Override
    public void a(y error) throws y {
    }

    @Override
    public int b() {
        return 50000;
    }
}
