/*
 * Volley error handler for the attendance history screen: it hides the loading and list views of
 * the MemAttendenceHistory it holds and shows its error view in their place.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import com.android.volley.VolleyError;

class AttendanceErrorListener implements com.android.volley.Response.ErrorListener {
    final MemAttendenceHistory history;

    AttendanceErrorListener(MemAttendenceHistory memAttendenceHistory) {
        this.history = memAttendenceHistory;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.history.loadingView.setVisibility(View.GONE);
        this.history.listView.setVisibility(View.GONE);
        this.history.errorView.setVisibility(View.VISIBLE);
    }
}
