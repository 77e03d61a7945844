/*
 * Converts today's check-in JSON array into AttendanceRecord rows for the member or staff view,
 * then installs an AttendanceAdapter with the activity as callback. A Snackbar reports the row
 * count. The list is made visible before parsing, so an empty array shows an empty list with "0
 * Check In" and the not-found text stays hidden.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;

import app.attendance.list.AttendanceAdapter;
import app.attendance.list.AttendanceRecord;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TodayLogsResponseListener implements
        Response.Listener<JSONArray> {
    final AttandanceToday today;
    final String type;

    TodayLogsResponseListener(AttandanceToday today, String type) {
        this.today = today;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        today.logRecyclerView.setVisibility(View.VISIBLE);
        today.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            AttendanceRecord lgr = new AttendanceRecord();
            try {
                JSONObject object = response.getJSONObject(i);
                // Member rows carry membership details; any other type reads only the trainer
                // name, id and contact.
                if(type.equalsIgnoreCase("member")) {
                    lgr.setJoinDate(object.getString("join_date"));
                    lgr.setExpiry(object.getString("expiry_date"));
                    lgr.setMid(object.getString("mem_id"));
                    lgr.setPhoto(object.getString("image"));
                    lgr.setName(object.getString("mem_name"));
                    lgr.setContact(object.getString("contact"));
                    lgr.setRemainingDays(object.getString("expired_in"));
                } else{
                    lgr.setName(object.getString("trainer_name"));
                    lgr.setMid(object.getString("trainer_id"));
                    lgr.setContact(object.getString("contact"));
                }
                // Times go through formatTime, so a value not in the "yyyy-MM-dd HH:mm:ss" pattern
                // is stored as null.
                lgr.setInTime(today.formatTime(object.getString("in_time")));
                lgr.setOutTime(today.formatTime(object.getString("out_time")));
            } catch (JSONException e) {
                e.printStackTrace();
                today.progressDialog.dismiss();
            }
            today.logs.add(lgr);
        }
        // The type is passed on so the adapter gets the same member or staff choice that shaped
        // these records.
        today.logAdapter = new AttendanceAdapter(
                today.getBaseContext(), today.logs, today, this.type);
        today.logRecyclerView.setAdapter(today.logAdapter);
        // Counts every added record, including partially filled ones; for example, 5 array
        // elements give "5 Check In".
        final Snackbar mgSnack = Snackbar.make(today.mainLayout,"" +
                        today.logs.size() + " Check In"
                ,
                Snackbar.LENGTH_SHORT);
        mgSnack.show();
    }
}
