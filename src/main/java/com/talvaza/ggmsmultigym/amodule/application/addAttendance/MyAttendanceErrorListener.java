/*
 * When MyAttendance's log request fails, hides the progress bar and the list and shows the
 * empty-state text, so a network error looks the same as having no records.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.view.View;

class MyAttendanceErrorListener implements com.android.volley.Response.ErrorListener {

    final MyAttendance activity;

    MyAttendanceErrorListener(MyAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.logList.setVisibility(View.GONE);
        activity.emptyText.setVisibility(View.VISIBLE);
    }
}
