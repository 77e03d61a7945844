/*
 * Volley error callback for the attendance history request. It dismisses the AttandanceHistory
 * screen's progress dialog, hides the log list and shows the empty-state text in its place.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryErrorListener implements Response.ErrorListener {
    final AttandanceHistory history;

    HistoryErrorListener(AttandanceHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.history.progressDialog.dismiss();
        this.history.logList.setVisibility(View.GONE);
        this.history.emptyText.setVisibility(View.VISIBLE);
    }
}
