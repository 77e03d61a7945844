/*
 * Success callback for a JSON array request that does no parsing itself; it forwards the whole
 * array to MainActivity.parseSliders, which does the interpretation.
 */
package com.talvaza.commerce.activity;

import org.json.JSONArray;

import com.android.volley.Response;

class BrandsResponseListener implements Response.Listener<JSONArray> {
    final MainActivity activity;

    BrandsResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.activity.parseSliders(jSONArray);
    }
}
