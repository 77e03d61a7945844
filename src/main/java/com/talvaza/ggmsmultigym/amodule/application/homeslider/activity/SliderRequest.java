package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Passes every argument to the superclass unchanged and keeps the activity.
 */
class SliderRequest extends u {

     final AManageSlider activity;

     SliderRequest(AManageSlider aManageSlider, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        activity = aManageSlider;
    }

}
