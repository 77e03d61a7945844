package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int methods hand back the fixed value 500000, and the void method is empty, so it never
 * throws.
 */
class AddSliderRetryPolicy implements v {

    final AAddSlider activity;

    AddSliderRetryPolicy(AAddSlider addSlider) {
        activity = addSlider;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y volleyError) throws y {

    }
}
