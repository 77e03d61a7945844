/*
 * Appends a later page of log entries, requested by loadPage, to the existing history list and
 * adapter.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.userlog.LogEntry;

class PageResponseListener implements Response.Listener<JSONArray> {
    final ULogHistory history;

    PageResponseListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onResponse(JSONArray response) {

        // Clearing the flag lets ScrollEndListener request the next page. An empty array clears it
        // too, so scrolling to the end again asks for the page after that.
        history.loadMoreState = "";

        history.historyRecycler.setVisibility(View.VISIBLE);
        history.historyProgress.setVisibility(View.GONE);

        for (int i = 0; i < response.length(); i++) {
            LogEntry ld = new LogEntry();

            try {
                JSONObject obj = response.getJSONObject(i);
                ld.setRemarks(obj.getString("id"));
                ld.setTaskName(obj.getString("page_name"));
                ld.setStatus(obj.getString("action_type"));
                ld.setDate(obj.getString("log_time"));
                ld.setDetails(obj.getString("details"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // As with the first page, an entry whose keys fail to parse is still added, partly
            // filled.
            history.historyItems.add(ld);
        }

        // notifyDataSetChanged redraws every row, not only the appended ones.
        history.historyAdapter.notifyDataSetChanged();
        history.historyAdapter.finishLoading();
    }
}
