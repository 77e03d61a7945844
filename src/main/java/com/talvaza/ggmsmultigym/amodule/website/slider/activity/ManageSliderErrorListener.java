package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.VolleyError;

/**
 * Error callback that does nothing when invoked.
 */
class ManageSliderErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageSliderActivity activity;

    ManageSliderErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
