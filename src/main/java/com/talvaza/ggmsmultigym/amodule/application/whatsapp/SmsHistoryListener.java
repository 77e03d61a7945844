/*
 * Turns each JSON history record into an SmsHistoryItem and appends it to WhatsAppLog.smsList. It
 * then closes the progress dialog, attaches a fresh adapter to the recycler view and shows the
 * total count.
 */
package com.talvaza.ggmsmultigym.amodule.application.whatsapp;

import app.sms.history.adapter.SmsHistoryAdapter;
import app.sms.history.adapter.SmsHistoryItem;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a successful SMS history response.
 */
class SmsHistoryListener implements Response.Listener<JSONArray> {

    final WhatsAppLog log;

    SmsHistoryListener(WhatsAppLog outer) {
        this.log = outer;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            SmsHistoryItem smsHistoryItem = new SmsHistoryItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);

                // A non-empty date_time keeps only the text before the first space, so a date
                // followed by a time keeps just the date; an empty value is stored as it is.
                if (!jsonObject.getString("date_time").equals("")) {
                    String[] dateArray = jsonObject.getString("date_time").split(" ");
                    smsHistoryItem.setDate(dateArray[0]);
                } else {
                    smsHistoryItem.setDate(jsonObject.getString("date_time"));
                }
                smsHistoryItem.setSmsId(jsonObject.getString("id"));
                smsHistoryItem.setMobile(jsonObject.getString("mobile_no"));
                // The message count is set to an empty string for every item, not read from the
                // response.
                smsHistoryItem.setMessageCount("");
                smsHistoryItem.setType(jsonObject.getString("type"));
                smsHistoryItem.setMessage(jsonObject.getString("message"));
                smsHistoryItem.setBranchName(jsonObject.getString("gym_branch"));
            } catch (JSONException e) {
                // A record with a missing field is still added below, with whatever setters ran
                // before the error, so the list gets one item per array element.
                e.printStackTrace();
            }
            log.smsList.add(smsHistoryItem);
        }
        log.progressDialog.dismiss();
        // The adapter is rebuilt on every response with the "mms" tag. The Snackbar below
        // stays until dismissed.
        log.adapter = new SmsHistoryAdapter(log, log.smsList, "mms");
        // The Snackbar shows smsList.size(), so three records give "Total: 3 SMS"; loadHistory
        // creates a new list each time, so the count covers one load.
        log.recyclerView.setAdapter(log.adapter);


        //show total sms
        Snackbar.make(log.mainLayout, "Total: " + String.valueOf(log.smsList.size()) + " SMS", Snackbar.LENGTH_INDEFINITE).show();
    }
}
