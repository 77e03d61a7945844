/*
 * Turns the history JSON array into SmsHistoryItem rows and appends them to the activity's list,
 * then attaches a new adapter and shows the total count.
 */
package com.talvaza.ggmsmultigym.amodule.application.sms.activity;

import com.android.volley.Response;

import app.sms.history.adapter.SmsHistoryAdapter;
import app.sms.history.adapter.SmsHistoryItem;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryLoadListener implements Response.Listener<JSONArray> {
    final SmsHistory history;

    HistoryLoadListener(final SmsHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(JSONArray response) {
        // loadHistory showed this dialog before sending the request, and it is closed before any
        // parsing starts.
        history.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            SmsHistoryItem historyItem = new SmsHistoryItem();
            try {
                JSONObject historyObj = response.getJSONObject(i);
                // Only the text before the first space is kept, so a value "A B" stores "A"; a
                // value with no space is stored whole.
                if (!historyObj.getString("date_time").equals("")) {
                    String[] date = historyObj.getString("date_time").split(" ");
                    historyItem.setDate(date[0]);
                } else {
                    historyItem.setDate(historyObj.getString("date_time"));
                }
                historyItem.setSmsId(historyObj.getString("id"));
                historyItem.setMobile(historyObj.getString("mobile_no"));
                historyItem.setMessageCount(historyObj.getString("no_of_msg"));
                historyItem.setMessage(historyObj.getString("message"));
                historyItem.setBranchName(historyObj.getString("gym_branch"));
            } catch (JSONException ee) {
                ee.printStackTrace();
            }
            history.historyItems.add(historyItem);
        }
        history.adapter = new SmsHistoryAdapter(history, history.historyItems, "sms");
        history.recyclerView.setAdapter(history.adapter);
        // The count includes such partly filled items, and the bar stays until it is dismissed or
        // replaced.
        Snackbar.make(history.mainLayout, "Total: " + String.valueOf(history.historyItems.size()) + " SMS", Snackbar.LENGTH_INDEFINITE).show();
    }
}
