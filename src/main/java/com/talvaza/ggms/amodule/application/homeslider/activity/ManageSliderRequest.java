package com.talvaza.ggms.amodule.application.homeslider.activity;

import c.b.a.t;
import c.b.a.a.u;

/**
 * Adds no overrides of its own. It only stores the AManageSlider reference.
 */
class ManageSliderRequest extends u {
    final AManageSlider slider;

    ManageSliderRequest(AManageSlider slider, int method, String url, t.b_2 responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.slider = slider;
    }


}
