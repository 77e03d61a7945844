package com.talvaza.commerce.activity;

/**
 * Volley error handler that calls the activity's showContent whenever a request it is attached to
 * fails.
 */
class MainRefreshErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    MainRefreshErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.showContent();
    }
}
