/*
 * On a failed sales request, hides both the progress bar and the list, so the screen shows neither
 * old results nor a loading indicator.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;

class SalesErrorListener implements com.android.volley.Response.ErrorListener {
    final SalesTrackerAct act;
    SalesErrorListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError ae) {
        act.progressBar.setVisibility(View.GONE);
        act.recyclerView.setVisibility(View.GONE);
    }
}
