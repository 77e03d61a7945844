package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

/**
 * Adds nothing to its superclass beyond holding the activity, so no extra parameters are sent.
 */
class ManageSliderRequest extends c.b.a.a.u {

    final ManageSliderActivity activity;

    ManageSliderRequest(ManageSliderActivity activity, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
