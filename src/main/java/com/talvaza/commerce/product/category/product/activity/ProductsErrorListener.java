/*
 * On a failed product request, only dismisses the loading dialog; the grid stays without an
 * adapter and no error is shown.
 */
package com.talvaza.commerce.product.category.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductsErrorListener implements Response.ErrorListener {
    final CatProduct product;

    ProductsErrorListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        product.progressDialog.dismiss();
    }
}
