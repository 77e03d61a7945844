/*
 * Dismisses the loading dialog, then passes the product JSON array to CatProduct.displayProducts,
 * which builds the grid's adapter and binds it.
 */
package com.talvaza.commerce.product.category.product.activity;

import com.android.volley.Response;

import org.json.JSONArray;

class ProductsResponseListener implements Response.Listener<JSONArray> {
    final CatProduct product;

    ProductsResponseListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        product.progressDialog.dismiss();
        product.displayProducts(jSONArray);
    }
}
