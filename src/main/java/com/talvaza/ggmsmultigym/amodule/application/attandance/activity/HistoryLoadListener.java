/*
 * Success callback for the attendance history request. It shows the log list, dismisses the
 * progress dialog and turns each JSON object of the response into an AttendanceLog tagged with the
 * filter given at construction. The logs are appended to the screen's shared logItems list, and a
 * new AttendanceHistoryAdapter over that list is then set on the list view.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

import android.view.View;

import app.attendance.list2.AttendanceHistoryAdapter;
import app.attendance.list2.AttendanceLog;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryLoadListener implements Response.Listener<JSONArray> {
    final AttandanceHistory history;
    final String filter;

    HistoryLoadListener(AttandanceHistory history, String filter) {
        this.history = history;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.history.logList.setVisibility(View.VISIBLE);
        this.history.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            AttendanceLog item = new AttendanceLog();
            try {
                JSONObject object = response.getJSONObject(i);
                item.setDate(object.getString("log_date"));
                item.setTime(object.getString("log_time"));
                item.setStatus(object.getString("status"));
                item.setFilter(this.filter);
            } catch (JSONException e) {
                e.printStackTrace();
                this.history.progressDialog.dismiss();
            }
            // The add sits outside the try, so an object missing a key is still added, with only
            // the fields set before the failing read.
            this.history.logItems.add(item);
        }
        // An empty array still sets a fresh adapter, so the list then shows whatever logItems
        // already held.
        this.history.logAdapter = new AttendanceHistoryAdapter(this.history.getBaseContext(), this.history.logItems);
        this.history.logList.setAdapter(this.history.logAdapter);
    }
}
