package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only dismisses the progress dialog. The user gets no message about the failure.
 */
class AddSliderErrorListener implements Response.ErrorListener {

    final AddSliderActivity activity;

    AddSliderErrorListener(AddSliderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }

}
