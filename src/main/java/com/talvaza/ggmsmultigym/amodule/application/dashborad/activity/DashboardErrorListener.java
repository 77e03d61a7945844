/*
 * Volley error handler that hides the progress bar and still calls setupTopSlider, so the slider
 * is set up even when the dashboard request fails.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DashboardErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    DashboardErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.pbar.setVisibility(View.GONE);
        activity.setupTopSlider();
    }
}
