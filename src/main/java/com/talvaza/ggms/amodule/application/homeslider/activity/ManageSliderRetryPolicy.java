package com.talvaza.ggms.amodule.application.homeslider.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both overrides return 500000, the same value as AddSliderLongRetryPolicy.
 */
class ManageSliderRetryPolicy implements v {
    final AManageSlider slider;

    ManageSliderRetryPolicy(AManageSlider slider) {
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
