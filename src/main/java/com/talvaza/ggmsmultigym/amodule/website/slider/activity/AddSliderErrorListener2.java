package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.VolleyError;

/**
 * Error callback that does nothing when invoked.
 */
class AddSliderErrorListener2 implements com.android.volley.Response.ErrorListener {

    final AddSliderActivity activity;

    AddSliderErrorListener2(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
