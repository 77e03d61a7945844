/*
 * On any request failure, without looking at the error, carries MainActivity's loading on by
 * calling loadRecommendedProducts, so one failed request does not stop the next load.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorHandlerListener implements Response.ErrorListener {
    final MainActivity activity;

    ErrorHandlerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.loadRecommendedProducts();
    }
}
