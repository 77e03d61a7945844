package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.VolleyError;
import android.widget.Toast;

/**
 * Dismisses the progress dialog and tells the user the slider was not updated.
 */
class UpdateSliderErrorListener implements com.android.volley.Response.ErrorListener {

    final AddSliderActivity activity;

    UpdateSliderErrorListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Slider could not be updated. Please check your connection and try again.", Toast.LENGTH_LONG).show();
    }
}
