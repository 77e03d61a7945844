/*
 * Success callback for a JSON array request; it does no parsing of its own, so the array reaches
 * MainActivity exactly as Volley delivered it.
 */
package com.talvaza.commerce.activity;

import org.json.JSONArray;

import com.android.volley.Response;

/**
 * Hands the response to MainActivity through parseFeaturedProducts.
 */
class ProductsResponseListener implements Response.Listener<JSONArray> {
    final MainActivity activity;

    ProductsResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.activity.parseFeaturedProducts(jSONArray);
    }
}
