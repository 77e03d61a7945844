/*
 * When today's log request fails, this closes the progress dialog, keeps the list hidden and shows
 * the not-found text.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TodayLogsErrorListener implements Response.ErrorListener {
    final AttandanceToday today;

    TodayLogsErrorListener(AttandanceToday today) {
        this.today = today;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        today.progressDialog.dismiss();
        today.logRecyclerView.setVisibility(View.GONE);
        today.notFoundView.setVisibility(View.VISIBLE);
    }
}
