/*
 * On a failed attendance-history request, hides the progress bar and the list on
 * MemAttendenceHistory and shows its not-found text in their place.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemAttendanceErrorListener implements Response.ErrorListener {
    final MemAttendenceHistory activity;

    MemAttendanceErrorListener(MemAttendenceHistory history) {
        activity = history;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.GONE);
        activity.notFoundText.setVisibility(View.VISIBLE);
    }
}
