/*
 * Volley error handler for the dashboard request. It hides the progress bar, then shows the
 * no-internet view only when the activity reports no network connection, and hides that view
 * otherwise.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DashboardConnectionErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    DashboardConnectionErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        activity.pbar.setVisibility(View.GONE);
        if (!activity.isNetworkConnected()) {
            activity.internet_not.setVisibility(View.VISIBLE);
            activity.pbar.setVisibility(View.GONE);
        } else {
            activity.internet_not.setVisibility(View.GONE);
        }
    }
}
