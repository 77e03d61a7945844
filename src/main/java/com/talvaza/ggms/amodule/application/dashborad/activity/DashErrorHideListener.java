/*
 * Volley error handler for the dashboard request: it hides the loading spinner and then calls the
 * activity's setupSlider, so slider setup still runs when the request fails.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class DashErrorHideListener implements com.android.volley.Response.ErrorListener {

    final MainActivity activity;

    DashErrorHideListener(MainActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.setupSlider();
    }
}
