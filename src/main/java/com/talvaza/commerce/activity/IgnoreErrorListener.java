/*
 * Error callback that swallows request failures: nothing is logged and no screen state changes, so
 * the request ends without a result.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    IgnoreErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {}
}
