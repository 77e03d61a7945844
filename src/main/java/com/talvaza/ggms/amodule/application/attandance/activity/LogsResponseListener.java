/*
 * Turns the attendance-log JSON array for one person into HistoryRecord rows and shows them. The
 * type passed in by loadLogs is copied into every record. The list is made visible before parsing,
 * so an empty array shows an empty list and the not-found text stays hidden.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;

import app.attendance.list.HistoryAdapter;
import app.attendance.list.HistoryRecord;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LogsResponseListener implements
        Response.Listener<JSONArray> {
    final AttandanceHistory history;
    final String type;

    LogsResponseListener(AttandanceHistory history, String type) {
        this.history = history;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        history.logRecyclerView.setVisibility(View.VISIBLE);
        history.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            HistoryRecord lgr = new HistoryRecord();
            try {
                JSONObject object = response.getJSONObject(i);
                lgr.setDate(object.getString("log_date"));
                lgr.setTime(object.getString("log_time"));
                lgr.setStatus(object.getString("status"));
                lgr.setType(this.type);
            } catch (JSONException e) {
                e.printStackTrace();
                history.progressDialog.dismiss();
            }
            history.logs.add(lgr);
        }
        // A new adapter is built over the list that loadLogs just reset, replacing any earlier
        // person's rows.
        history.logAdapter = new HistoryAdapter(
                history.getBaseContext(), history.logs);
        history.logRecyclerView.setAdapter(history.logAdapter);
    }
}
