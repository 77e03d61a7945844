package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure the spinner stays empty and disabled, so no category can be chosen.
 */
class CategoriesErrorListener implements Response.ErrorListener {
    final AddProductActivity activity;

    CategoriesErrorListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
