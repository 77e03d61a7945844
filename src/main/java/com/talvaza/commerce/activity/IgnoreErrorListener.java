package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener with an empty body, so every failure is dropped.
 */
class IgnoreErrorListener implements Response.ErrorListener {
    final MainActivity this$0;

    IgnoreErrorListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {}
}
