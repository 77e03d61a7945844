package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any error, calls loadCategories on the activity.
 */
class ErrorRetryListener implements Response.ErrorListener {
    final MainActivity this$0;

    ErrorRetryListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.this$0.loadCategories();
    }
}
