package com.talvaza.commerce.activity;

import org.json.JSONArray;

import com.android.volley.Response;

/**
 * Hands the response to MainActivity through parseFeaturedProducts.
 */
class ProductsResponseListener implements Response.Listener<JSONArray> {
    final MainActivity this$0;

    ProductsResponseListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.this$0.parseFeaturedProducts(jSONArray);
    }
}
