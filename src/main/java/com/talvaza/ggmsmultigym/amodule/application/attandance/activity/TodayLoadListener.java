/*
 * Success callback for today's attendance request. It shows the recycler, dismisses the progress
 * dialog and builds one AttendanceItem per JSON object, reading member keys or trainer keys
 * depending on the type passed in. Items are appended to AttandanceToday's shared logItems, then a
 * new AttendanceAdapter over that list replaces the recycler's adapter, and a snackbar reports the
 * count.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

import android.view.View;

import app.attendance.list2.AttendanceAdapter;
import app.attendance.list2.AttendanceItem;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TodayLoadListener implements Response.Listener<JSONArray> {
    final AttandanceToday today;
    final String type;

    TodayLoadListener(AttandanceToday today, String type) {
        this.today = today;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.today.recycler.setVisibility(View.VISIBLE);
        this.today.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            AttendanceItem item = new AttendanceItem();
            try {
                final JSONObject object = response.getJSONObject(i);
                // Any type other than "member" (case ignored), such as "staff", is read with the
                // trainer keys.
                if (this.type.equalsIgnoreCase("member")) {
                    item.setJoinDate(object.getString("join_date"));
                    item.setExpiry(object.getString("expiry_date"));
                    item.setMid(object.getString("mem_id"));
                    item.setImage(object.getString("image"));
                    item.setName(object.getString("mem_name"));
                    item.setContact(object.getString("contact"));
                    item.setRemaining(object.getString("expired_in"));
                    item.setGymPrefix(object.getString("prefix_name"));
                } else {
                    item.setName(object.getString("trainer_name"));
                    item.setMid(object.getString("trainer_id"));
                    item.setContact(object.getString("contact"));
                }
                // Both times go through the screen's formatDateTime for either type, so every row
                // needs "in_time" and "out_time".
                item.setInTime(this.today.formatDateTime(object.getString("in_time")));
                item.setOutTime(this.today.formatDateTime(object.getString("out_time")));
            } catch (JSONException e) {
                e.printStackTrace();
                this.today.progressDialog.dismiss();
                // A row with a missing or non-string key is skipped rather than added half filled;
                // e.g. if the second of three objects lacks "contact", two rows are added.
                continue;
            }
            this.today.logItems.add(item);
        }
        // The type is passed on, so the adapter gets the same member or staff choice that was used
        // to parse the rows.
        this.today.logAdapter = new AttendanceAdapter(this.today.getBaseContext(), this.today.logItems, this.today, this.type);
        this.today.recycler.setAdapter(this.today.logAdapter);
        // The count is the whole logItems size, so it includes rows added earlier.
        Snackbar.make(this.today.rootLayout, this.today.logItems.size() + " Check In", Snackbar.LENGTH_SHORT).show();
    }
}
