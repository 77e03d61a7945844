/*
 * Error callback for slider requests that takes no action, so a failed request changes nothing on
 * the slider screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SliderEmptyErrorListener implements Response.ErrorListener {

     final AManageSlider activity;

     SliderEmptyErrorListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
