package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.VolleyError;

/**
 * Error callback for the brand delete request.
 */
class BrandDeleteErrorListener
        implements com.android.volley.Response.ErrorListener {
    final ManageBrandActivity activity;

    BrandDeleteErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
    }
}
