package com.talvaza.ggms.amodule.website.slider.activity;

import com.android.volley.VolleyError;

/**
 * Error callback for slider actions; its handler does nothing on failure.
 */
class SliderIgnoreErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageSliderActivity activity;

    SliderIgnoreErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // errors of slider actions are ignored
    }
}
