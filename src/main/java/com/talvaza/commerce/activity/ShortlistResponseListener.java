package com.talvaza.commerce.activity;

import org.json.JSONArray;

import c.b.a.t;

/**
 * Hands the response to MainActivity through the static access$2200 bridge.
 */
class ShortlistResponseListener implements t.b_2<JSONArray> {
    final MainActivity this$0;

    ShortlistResponseListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void a(JSONArray jSONArray) {
        MainActivity.access$2200(this.this$0, jSONArray);
    }
}
