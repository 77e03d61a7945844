package com.talvaza.ggms.amodule.website.slider.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any Volley failure the progress dialog is closed and the user is told the slider was not saved.
 */
class AddSliderErrorListener implements Response.ErrorListener {
    final AddSliderActivity activity;

    AddSliderErrorListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.pd.dismiss();
        Toast.makeText(activity, "Slider could not be saved. Please check your connection and try again.", Toast.LENGTH_LONG).show();
    }
}
