/*
 * Hides the shared progress bar, then appends one HistoryRecord per entry, each with an empty
 * note, to the activity's logItems list. It then binds a new HistoryAdapter over that list to
 * attendanceList.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import app.attendance.list.HistoryAdapter;
import app.attendance.list.HistoryRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the trainer's "My Logs" tab from the view_logs.php reply (an array of log_date, log_time
 * and status), or shows the not-found text when there is none.
 */
class logResponse implements com.android.volley.Response.Listener<String> {
	final TrainerHome home;

	logResponse(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onResponse(String response) {
		this.home.progressBar.setVisibility(View.GONE);
		try {
			// A non-array reply throws here and falls to the catch; entries parsed before a bad
			// one are kept.
			JSONArray logs = new JSONArray(response);
			for (int i = 0; i < logs.length(); i++) {
				JSONObject item = logs.getJSONObject(i);
				HistoryRecord record = new HistoryRecord();
				record.setDate(item.getString("log_date"));
				record.setTime(item.getString("log_time"));
				record.setStatus(item.getString("status"));
				record.setNote("");
				this.home.logItems.add(record);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This is tested after the catch, so a reply that yields no entries shows the not-found
		// text and leaves attendanceList hidden and unbound.
		if (this.home.logItems.isEmpty()) {
			this.home.notFoundText.setVisibility(View.VISIBLE);
			return;
		}
		this.home.logAdapter = new HistoryAdapter(this.home, this.home.logItems);
		this.home.attendanceList.setAdapter(this.home.logAdapter);
		this.home.attendanceList.setVisibility(View.VISIBLE);
	}
}
