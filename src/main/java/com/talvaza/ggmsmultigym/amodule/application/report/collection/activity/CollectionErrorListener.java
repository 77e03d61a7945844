/*
 * Handles a failed first-page request from reloadReport. It hides the loading bar and shows the
 * result area with a count of "(0)"; the list itself stays hidden, as reloadReport left it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectionErrorListener implements Response.ErrorListener {
    final CollectionReport screen;
    CollectionErrorListener(CollectionReport report) {
        screen = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.loadingBar.setVisibility(View.GONE);
        screen.resultLayout.setVisibility(View.VISIBLE);
        screen.totalRangeView.setText("(0)");
    }
}
