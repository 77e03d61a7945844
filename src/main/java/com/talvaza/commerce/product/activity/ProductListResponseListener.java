/*
 * On a successful variants request, closes progressDialog and hands the whole array to the
 * activity's parseVariants.
 */
package com.talvaza.commerce.product.activity;

import org.json.JSONArray;

class ProductListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
   final DisplayProduct product;

    ProductListResponseListener(DisplayProduct product) {
        this.product = product;
    }

    public void onResponse(JSONArray response) {
        product.progressDialog.dismiss();
        product.parseVariants(response);
    }
}
