/*
 * Turns a JSON array of log rows into AttendanceLog entries appended to MyAttendance.logItems,
 * then builds a fresh AttendanceHistoryAdapter over that list and attaches it to the RecyclerView,
 * after making the list visible and hiding the progress bar.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.view.View;

import app.attendance.list2.AttendanceHistoryAdapter;
import app.attendance.list2.AttendanceLog;

/** Fills {@link MyAttendance}'s list with the received attendance log entries. */
class MyAttendanceResponseListener
        implements com.android.volley.Response.Listener<org.json.JSONArray> {

    final MyAttendance activity;

    MyAttendanceResponseListener(MyAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(org.json.JSONArray response) {
        activity.logList.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        // Each array element adds one entry even when parsing fails: a row missing log_date,
        // log_time or status throws partway, and the partly filled log is still added.
        for (int i = 0; i < response.length(); i++) {
            AttendanceLog log = new AttendanceLog();
            try {
                org.json.JSONObject jsonRes = response.getJSONObject(i);
                log.setLogDate(jsonRes.getString("log_date"));
                log.setLogTime(jsonRes.getString("log_time"));
                log.setStatus(jsonRes.getString("status"));
                // The note is always blank for these rows.
                log.setNote("");
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            // logItems is appended to, not replaced, so entries already in it stay ahead of the
            // new ones.
            activity.logItems.add(log);
        }
        activity.logAdapter =
                new AttendanceHistoryAdapter(activity.getBaseContext(), activity.logItems);
        activity.logList.setAdapter(activity.logAdapter);
    }
}
