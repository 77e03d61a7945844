/*
 * Error callback that answers any request failure by calling MainActivity.loadCategories; the
 * VolleyError is not examined, so every kind of failure is handled the same way.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorRetryListener implements Response.ErrorListener {
    final MainActivity activity;

    ErrorRetryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.loadCategories();
    }
}
