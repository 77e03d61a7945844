/*
 * Volley error handler for MainActivity requests. It shows the error's text as a long AppToast and
 * does nothing else, so no retry or fallback loading follows.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.commerce.toast.AppToast;

class MainActivityErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    MainActivityErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppToast.makeText(this.activity, error.toString(), AppToast.LENGTH_LONG, 3).show();
    }
}
