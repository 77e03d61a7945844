/*
 * Volley error callback for the manage-slider screen that ignores every failure: nothing is shown,
 * and no progress bar or list changes.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ManageSliderEmptyErrorListener implements Response.ErrorListener {
    final AManageSlider slider;

    ManageSliderEmptyErrorListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
