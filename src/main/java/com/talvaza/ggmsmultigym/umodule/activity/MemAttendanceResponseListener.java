/*
 * Fills MemAttendenceHistory's list from a JSON array of attendance records. Each element becomes
 * an AttendanceLog holding log_date, log_time and status, with remarks left empty. Each log is
 * appended to the activity's logList, and then a new AttendanceHistoryAdapter over that list is
 * attached to the recycler view.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attendance.list2.AttendanceHistoryAdapter;
import app.attendance.list2.AttendanceLog;

class MemAttendanceResponseListener implements Response.Listener<JSONArray> {
    final MemAttendenceHistory activity;

    MemAttendanceResponseListener(MemAttendenceHistory history) {
        activity = history;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        for (int k = 0; k < jsonArray.length(); k++) {
            AttendanceLog attendanceLog = new AttendanceLog();
            // A malformed element is still added, keeping whatever fields were set before the
            // failing key, so one bad entry does not stop the rest from loading.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(k);
                attendanceLog.setDate(jsonObject.getString("log_date"));
                attendanceLog.setTime(jsonObject.getString("log_time"));
                attendanceLog.setStatus(jsonObject.getString("status"));
                attendanceLog.setRemarks("");
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
            activity.logList.add(attendanceLog);
        }
        activity.adapter = new AttendanceHistoryAdapter(activity.getBaseContext(),activity.logList);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
