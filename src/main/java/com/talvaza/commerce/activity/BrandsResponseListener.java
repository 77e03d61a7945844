package com.talvaza.commerce.activity;

import org.json.JSONArray;

import com.android.volley.Response;

/**
 * Passes each JSONArray response unchanged to MainActivity.parseSliders.
 */
class BrandsResponseListener implements Response.Listener<JSONArray> {
    final MainActivity this$0;

    BrandsResponseListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.this$0.parseSliders(jSONArray);
    }
}
