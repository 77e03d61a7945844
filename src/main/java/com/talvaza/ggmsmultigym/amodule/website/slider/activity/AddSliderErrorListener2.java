package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import c.b.a.y;

/**
 * Error callback that does nothing when invoked.
 */
class AddSliderErrorListener2 implements c.b.a.t.a_2 {

    final AddSliderActivity activity;

    AddSliderErrorListener2(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {

    }
}
