package com.talvaza.commerce.brand.activity;

import c.b.a.t;

import org.json.JSONArray;

/**
 * Closes the progress dialog, then passes the response to populateProducts through access$800.
 */
class BrandProductsResponseListener implements t.b_2<JSONArray> {
    final BrandProduct this$0;

    BrandProductsResponseListener(BrandProduct brandProduct) {
        this.this$0 = brandProduct;
    }

    @Override
    public void a(JSONArray response) {
        this.this$0.progressDialog.dismiss();
        BrandProduct.access$800(this.this$0, response);
    }
}
