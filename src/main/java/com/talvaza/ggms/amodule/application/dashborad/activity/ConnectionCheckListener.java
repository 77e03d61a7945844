package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class ConnectionCheckListener implements com.android.volley.Response.ErrorListener {

    final MainActivity activity;

    ConnectionCheckListener(MainActivity outer) {
        this.activity = outer;
    }

    /**
     * Offline shows the no-internet layout. Otherwise that layout is also shown so the request can
     * be retried, and the spinner is hidden.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.loadingBar.setVisibility(View.GONE);
        if (!activity.isNetworkAvailable()) {
            activity.internetNotLayout.setVisibility(View.VISIBLE);
            activity.loadingBar.setVisibility(View.GONE);
        } else {
            activity.internetNotLayout.setVisibility(View.VISIBLE);
            activity.loadingBar.setVisibility(View.GONE);
        }
    }
}
