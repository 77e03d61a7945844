package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Error callback of a delete, hide or show request: closes the dialog opened by onAction and says the slider was not changed.
 */
class ManageSliderErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageSliderActivity activity;

    ManageSliderErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Snackbar.make(activity.mainLayout, "Slider could not be changed. Please check your connection and try again.", Snackbar.LENGTH_LONG).show();
    }
}
