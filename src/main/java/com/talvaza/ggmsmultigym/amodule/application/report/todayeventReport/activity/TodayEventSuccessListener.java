/*
 * Turns the today-event JSON array into EventRecord objects and appends them to the activity's
 * eventList. It then hides the progress bar, shows the content and attaches a new EventAdapter
 * over the whole list.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.todayeventReport.activity;

import android.view.View;

import app.event.today.EventAdapter;
import app.event.today.EventRecord;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TodayEventSuccessListener implements Response.Listener<JSONArray> {

	final TodayEvent event;

	TodayEventSuccessListener(TodayEvent event) {
		this.event = event;
	}

	@Override
	public void onResponse(JSONArray jsonArray) {
		event.progressBar.setVisibility(View.GONE);
		event.contentLayout.setVisibility(View.VISIBLE);
		// If an element is not an object or lacks any of the eight keys, it is logged and skipped
		// while the others still load. For example, with three objects where the second lacks
		// "dob", two records are added.
		for (int i = 0; i < jsonArray.length(); i++) {
			EventRecord item = new EventRecord();
			try {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				// The JSON keys are copied into the setters in this fixed pairing; the add comes
				// after every getString, so a record is added only if all its keys are present.
				item.setEventId(jsonObject.getString("id"));
				item.setLocation(jsonObject.getString("mem_id"));
				item.setStartDate(jsonObject.getString("member_name"));
				item.setEndDate(jsonObject.getString("cell_phone"));
				item.setTitle(jsonObject.getString("member_address"));
				item.setTime(jsonObject.getString("dob"));
				item.setOrganizer(jsonObject.getString("marriage_anniversary"));
				item.setCategory(jsonObject.getString("m_prefix"));
				event.eventList.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// A new adapter is built on each response over the shared list, so the view shows
		// everything eventList holds, not just this response.
		event.adapter = new EventAdapter(event.reportRecycler, event.eventList);
		event.reportRecycler.setAdapter(event.adapter);
	}
}
