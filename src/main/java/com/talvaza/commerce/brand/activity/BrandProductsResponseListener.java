package com.talvaza.commerce.brand.activity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Closes the progress dialog, then passes the response to populateProducts through access$800.
 */
class BrandProductsResponseListener implements Response.Listener<JSONArray> {
    final BrandProduct this$0;

    BrandProductsResponseListener(BrandProduct brandProduct) {
        this.this$0 = brandProduct;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.this$0.progressDialog.dismiss();
        BrandProduct.access$800(this.this$0, response);
    }
}
