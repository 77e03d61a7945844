package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

/**
 * Dismisses the progress dialog and tells the user the slider was not added.
 */
class AddSliderErrorListener implements Response.ErrorListener {

    final AddSliderActivity activity;

    AddSliderErrorListener(AddSliderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Slider could not be added. Please check your connection and try again.", Toast.LENGTH_LONG).show();
    }

}
