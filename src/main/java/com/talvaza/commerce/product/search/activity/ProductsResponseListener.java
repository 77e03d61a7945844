/*
 * Volley success callback for product searches: it hides the progress layout and passes the raw
 * array to showProducts.
 */
package com.talvaza.commerce.product.search.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;

class ProductsResponseListener implements Response.Listener<JSONArray> {
    final SearchProduct product;

    ProductsResponseListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(JSONArray response) {
        product.progressLayout.setVisibility(View.GONE);
        // showProducts replaces the whole result list, so each response overwrites the previous
        // one.
        product.showProducts(response);
    }
}
