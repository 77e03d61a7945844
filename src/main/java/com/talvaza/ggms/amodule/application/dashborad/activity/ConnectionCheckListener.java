package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class ConnectionCheckListener implements com.android.volley.Response.ErrorListener {

    final MainActivity activity;

    ConnectionCheckListener(MainActivity outer) {
        this.activity = outer;
    }

    /**
     * Offline or not, a failed request shows the no-internet layout, so it can be retried, and
     * hides the spinner.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.internetNotLayout.setVisibility(View.VISIBLE);
    }
}
