package com.talvaza.commerce.activity;

import org.json.JSONArray;

import com.android.volley.Response;

/**
 * Hands the response to MainActivity through parseRecommendedProducts.
 */
class ShortlistResponseListener implements Response.Listener<JSONArray> {
    final MainActivity this$0;

    ShortlistResponseListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.this$0.parseRecommendedProducts(jSONArray);
    }
}
