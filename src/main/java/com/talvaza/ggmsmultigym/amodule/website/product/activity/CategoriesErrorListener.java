/*
 * Handles a failed category request with a long toast; the spinner stays disabled because only
 * CategoriesListener enables it.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import android.widget.Toast;

import com.android.volley.VolleyError;

class CategoriesErrorListener implements Response.ErrorListener {
    final AddProductActivity activity;

    CategoriesErrorListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "Could not load categories. Please check your connection.", Toast.LENGTH_LONG).show();
    }
}
