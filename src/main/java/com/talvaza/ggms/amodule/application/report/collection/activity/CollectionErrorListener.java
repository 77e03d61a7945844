/*
 * Handles a failed first-page collection request. It hides the progress bar, shows the result area
 * and sets the total label to "(0)", so an error appears as an empty range instead of an endless
 * spinner.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectionErrorListener
        implements Response.ErrorListener {
    final CollectionReport report;

    CollectionErrorListener(CollectionReport collectionreport) {
        report = collectionreport;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        report.progressBar.setVisibility(View.GONE);
        report.resultLayout.setVisibility(View.VISIBLE);
        report.totalRangeText.setText("(0)");
    }
}
