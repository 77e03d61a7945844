package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Receives network failures of a brand item action and takes no action on them.
 */
class BrandDeleteErrorListener implements Response.ErrorListener {

    final ManageBrandActivity activity;

    BrandDeleteErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
