/*
 * Turns the first page of a user's log, received as a JSON array, into LogEntry items, then builds
 * a new adapter over them and sets up loading on scroll. It keeps the user id so that the scroll
 * handler's later page requests go to the same user.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.userlog.LogEntry;
import app.userlog.LogHistoryAdapter;

class HistoryResponseListener implements Response.Listener<JSONArray> {
    final ULogHistory history;
    final String userId;

    HistoryResponseListener(ULogHistory h, String u){
        history = h;
        userId = u;
    }

    @Override
    public void onResponse(JSONArray response) {

        history.historyRecycler.setVisibility(View.VISIBLE);
        history.historyProgress.setVisibility(View.GONE);

        for (int i = 0; i < response.length(); i++) {

            LogEntry log = new LogEntry();

            try {
                JSONObject obj = response.getJSONObject(i);

                // If a key is missing, an exception is thrown before the later setters run, but
                // the partly filled entry is still added below.
                log.setRemarks(obj.getString("id"));
                log.setTaskName(obj.getString("page_name"));
                log.setStatus(obj.getString("action_type"));
                log.setDate(obj.getString("log_time"));
                log.setDetails(obj.getString("details"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            history.historyItems.add(log);
        }

        // A new adapter is built for each first-page load so that it is bound to the list
        // loadHistory has just created.
        history.historyAdapter = new LogHistoryAdapter(history, history.historyItems, history.historyRecycler);
        history.historyRecycler.setAdapter(history.historyAdapter);

        //set load more listener for the RecyclerView adapter
        history.historyAdapter.setOnLoadMoreListener(new ScrollEndListener(this));

    }
}
