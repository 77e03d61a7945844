package com.talvaza.ggmsmultigym.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateAboutErrorListener implements Response.ErrorListener {


    final ManageAboutActivity activity;

    UpdateAboutErrorListener(ManageAboutActivity activity) {
        this.activity = activity;
        
    }
    /**
     * Errors are ignored, so the "Updating..." dialog stays open.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
