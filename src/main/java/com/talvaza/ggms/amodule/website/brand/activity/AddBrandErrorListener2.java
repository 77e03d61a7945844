package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Receives network failures of the brand add or edit request and takes no action on them.
 */
class AddBrandErrorListener2 implements Response.ErrorListener {
    final AddBrandActivity activity;

    AddBrandErrorListener2(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
