/*
 * Success callback for a JSON array request; no parsing happens here, so any handling of empty or
 * malformed arrays lies with MainActivity's parser.
 */
package com.talvaza.commerce.activity;

import org.json.JSONArray;

import com.android.volley.Response;

/**
 * Hands the response to MainActivity through parseRecommendedProducts.
 */
class ShortlistResponseListener implements Response.Listener<JSONArray> {
    final MainActivity activity;

    ShortlistResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.activity.parseRecommendedProducts(jSONArray);
    }
}
