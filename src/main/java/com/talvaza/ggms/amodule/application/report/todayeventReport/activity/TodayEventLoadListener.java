/*
 * Turns the today-event JSON array into EventItem rows for TodayEvent. It hides the progress bar
 * and shows the content first, then parses each element into the activity's members list. Finally
 * it attaches a new EventAdapter built over that list to reportList.
 */
package com.talvaza.ggms.amodule.application.report.todayeventReport.activity;

import android.view.View;

import app.event.list.EventAdapter;
import app.event.list.EventItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TodayEventLoadListener implements Response.Listener<JSONArray> {
    final TodayEvent event;

    TodayEventLoadListener(TodayEvent event){
        this.event = event;
    }

    @Override
    public void onResponse(JSONArray response) {
        event.progressBar.setVisibility(View.GONE);
        // The content is shown even when the array is empty, which leaves an empty list on screen.
        event.contentLayout.setVisibility(View.VISIBLE);
        for(int i = 0; i < response.length(); i++) {
            EventItem item = new EventItem();
            try {
                JSONObject obj = response.getJSONObject(i);
                // All six keys must be present in the element; a missing one throws JSONException
                // before the add, so only that row is dropped.
                item.setStatus(obj.getString("id"));
                item.setEndDate(obj.getString("member_name"));
                item.setCategory(obj.getString("cell_phone"));
                item.setTitle(obj.getString("member_address"));
                item.setStartDate(obj.getString("dob"));
                item.setVenue(obj.getString("marriage_anniversary"));
                event.members.add(item);
            } catch(JSONException e) {
                    e.printStackTrace();
            }
        }
        // A fresh adapter is built over the whole members list after the loop, so rows appear all
        // at once.
        event.adapter = new EventAdapter(event.reportList, event.members);
        event.reportList.setAdapter(event.adapter);
    }
}
