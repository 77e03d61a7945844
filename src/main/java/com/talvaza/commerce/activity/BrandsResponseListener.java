package com.talvaza.commerce.activity;

import org.json.JSONArray;

import c.b.a.t;

/**
 * Passes each JSONArray response unchanged to MainActivity.parseSliders.
 */
class BrandsResponseListener implements t.b_2<JSONArray> {
    final MainActivity this$0;

    BrandsResponseListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void a(JSONArray jSONArray) {
        this.this$0.parseSliders(jSONArray);
    }
}
