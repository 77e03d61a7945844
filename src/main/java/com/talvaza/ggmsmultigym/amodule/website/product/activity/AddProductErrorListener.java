package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Receives failures of the add-product request. The handler takes no action.
 */
class AddProductErrorListener implements Response.ErrorListener {

    final AddProductActivity activity;

    AddProductErrorListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
