package com.talvaza.ggms.amodule.website.slider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any Volley failure only the progress dialog is closed. No message is shown.
 */
class AddSliderErrorListener implements Response.ErrorListener {
    final AddSliderActivity activity;

    AddSliderErrorListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.pd.dismiss();
    }
}
