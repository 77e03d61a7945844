package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Receives failures of per-product action requests. The handler takes no action.
 */
class ProductActionErrorListener implements Response.ErrorListener {

    final ManageProductActivity activity;

    ProductActionErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
