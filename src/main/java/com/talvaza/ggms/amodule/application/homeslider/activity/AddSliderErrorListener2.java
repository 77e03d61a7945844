/*
 * Volley error callback for the add-slider screen that ignores every failure, so no message is
 * shown and no screen state changes.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddSliderErrorListener2 implements Response.ErrorListener {
    final AAddSlider slider;

    AddSliderErrorListener2(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
