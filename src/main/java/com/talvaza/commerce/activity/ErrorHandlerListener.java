package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any error, calls loadRecommendedProducts on the activity.
 */
class ErrorHandlerListener implements Response.ErrorListener {
    final MainActivity this$0;

    ErrorHandlerListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.this$0.loadRecommendedProducts();
    }
}
