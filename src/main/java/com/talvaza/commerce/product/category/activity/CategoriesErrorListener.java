/*
 * Hides the category screen's progress bar when the category request fails; the list is left
 * without an adapter and nothing else is reported.
 */
package com.talvaza.commerce.product.category.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoriesErrorListener implements Response.ErrorListener {
    final AllCategories categories;

    CategoriesErrorListener(AllCategories categories) {
        this.categories = categories;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        categories.progressBar.setVisibility(View.GONE);
    }
}
