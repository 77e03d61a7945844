package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the dialog and tells the user the slider was not saved.
 */
class AddSliderErrorListener2 implements Response.ErrorListener {
    final AAddSlider slider;

    AddSliderErrorListener2(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        slider.progressDialog.dismiss();
        Toast.makeText(slider, "Slider could not be saved. Please check your connection and try again.", Toast.LENGTH_LONG).show();
    }
}
