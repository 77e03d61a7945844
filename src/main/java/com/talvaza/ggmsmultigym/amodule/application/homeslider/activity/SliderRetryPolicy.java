package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * Both values are fixed at 50000. The error hook is empty, so it never throws.
 */
class SliderRetryPolicy implements c.b.a.v {
    final AAddSlider slider;


    SliderRetryPolicy(AAddSlider aAddSlider) {
        this.slider = aAddSlider;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
