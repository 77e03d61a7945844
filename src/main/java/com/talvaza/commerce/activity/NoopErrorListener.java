package com.talvaza.commerce.activity;

/**
 * Volley error handler whose onErrorResponse does nothing, so failures on its requests are
 * dropped.
 */
class NoopErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    NoopErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
