/*
 * When the selected person's log request fails, this closes the progress dialog, keeps the log
 * list hidden and shows the not-found text.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LogsErrorListener implements Response.ErrorListener {
    final AttandanceHistory history;

    LogsErrorListener(AttandanceHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        history.progressDialog.dismiss();
        history.logRecyclerView.setVisibility(View.GONE);
        history.notFoundView.setVisibility(View.VISIBLE);
    }
}
