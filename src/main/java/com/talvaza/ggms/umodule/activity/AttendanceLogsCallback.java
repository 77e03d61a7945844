/*
 * Turns a JSON array of attendance log entries into HistoryRecord objects and appends them to the
 * screen's shared records list. It then builds a new HistoryAdapter over that list and attaches it
 * to the list view.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import app.attendance.list.HistoryAdapter;
import app.attendance.list.HistoryRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AttendanceLogsCallback implements com.android.volley.Response.Listener<JSONArray> {
    final MemAttendenceHistory history;

    AttendanceLogsCallback(MemAttendenceHistory memAttendenceHistory) {
        this.history = memAttendenceHistory;
    }

    @Override
    public void onResponse(JSONArray logData) {
        this.history.listView.setVisibility(View.VISIBLE);
        this.history.loadingView.setVisibility(View.GONE);
        for (int i = 0; i < logData.length(); i++) {
            HistoryRecord record = new HistoryRecord();
            // If an entry lacks a key or is not an object, the exception is only printed and the
            // partly filled record is still added below, so the list gets one row per array
            // element.
            try {
                JSONObject item = logData.getJSONObject(i);
                record.setDate(item.getString("log_date"));
                record.setTime(item.getString("log_time"));
                record.setStatus(item.getString("status"));
                record.setNote("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.history.records.add(record);
        }
        this.history.adapter = new HistoryAdapter(this.history.getBaseContext(), this.history.records);
        this.history.listView.setAdapter(this.history.adapter);
    }
}
