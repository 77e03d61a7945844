/*
 * Volley error callback for product searches; on any error it only hides the progress layout.
 */
package com.talvaza.commerce.product.search.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class  ProductsErrorListener implements Response.ErrorListener {
    final SearchProduct product;

    ProductsErrorListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The other views stay as QueryTextListener left them before the search.
        product.progressLayout.setVisibility(View.GONE);
    }
}
