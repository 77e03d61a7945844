package com.talvaza.ggms.amodule.website.slider.activity;

/**
 * Keeps only the activity; method, URL and listeners go straight to the parent.
 */
class SliderRequest extends c.b.a.a.u {

    final ManageSliderActivity activity;

    SliderRequest(ManageSliderActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
