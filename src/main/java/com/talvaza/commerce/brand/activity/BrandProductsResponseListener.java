/*
 * Closes the progress dialog from loadProducts, then hands the array to the private
 * populateProducts through the static access$800 bridge, since this class cannot call that method
 * directly.
 */
package com.talvaza.commerce.brand.activity;

import com.android.volley.Response;

import org.json.JSONArray;

class BrandProductsResponseListener implements Response.Listener<JSONArray> {
    final BrandProduct activity;

    BrandProductsResponseListener(BrandProduct brandProduct) {
        this.activity = brandProduct;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.activity.progressDialog.dismiss();
        BrandProduct.access$800(this.activity, response);
    }
}
