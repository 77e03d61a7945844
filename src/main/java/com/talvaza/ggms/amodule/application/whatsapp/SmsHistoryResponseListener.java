/*
 * Turns the JSON array of message history into SmsRecord objects for WhatsAppLog. For each
 * element, the id, mobile number, type and message are copied, the date is shortened, and the
 * status is set empty. Every record is then appended to the activity's messages list. After the
 * loop the progress dialog closes, a new SmsAdapter over that list is set on the RecyclerView, and
 * a snackbar shows how many records there are.
 */
package com.talvaza.ggms.amodule.application.whatsapp;

import com.android.volley.Response;

import app.gym.module.messaging.view.sms.adapter.SmsAdapter;
import app.gym.module.messaging.view.sms.adapter.SmsRecord;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SmsHistoryResponseListener implements Response.Listener<JSONArray> {
    final WhatsAppLog activity;

    SmsHistoryResponseListener(WhatsAppLog activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        for (int i = 0; i < jSONArray.length(); i++) {
            SmsRecord smsRecord = new SmsRecord();
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // An empty date_time is stored as it is; any other value is cut at its first space
                // in the branch below.
                if (jSONObject.getString("date_time").equals("")) {
                    smsRecord.setId(jSONObject.getString("id"));
                    smsRecord.setDate(jSONObject.getString("date_time"));
                    smsRecord.setMobileNo(jSONObject.getString("mobile_no"));
                    smsRecord.setType(jSONObject.getString("type"));
                    smsRecord.setMessage(jSONObject.getString("message"));
                    smsRecord.setStatus("");
                } else {
                    // Keep only the date part of "date time"
                    String str = jSONObject.getString("date_time").split(" ")[0];
                    smsRecord.setId(jSONObject.getString("id"));
                    smsRecord.setDate(str);
                    smsRecord.setMobileNo(jSONObject.getString("mobile_no"));
                    smsRecord.setType(jSONObject.getString("type"));
                    smsRecord.setMessage(jSONObject.getString("message"));
                    smsRecord.setStatus("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.activity.messages.add(smsRecord);
        }
        this.activity.progressDialog.dismiss();
        // Set after the loop so the adapter starts with every record already in the list.
        this.activity.adapter = new SmsAdapter(this.activity, this.activity.historyRecycler, this.activity.messages,"mms");
        this.activity.historyRecycler.setAdapter(this.activity.adapter);
        // LENGTH_INDEFINITE: the total stays shown until it is dismissed or
        // replaced.
        Snackbar.make(this.activity.mainLayout, "Total: " + String.valueOf(this.activity.messages.size()) + " SMS", Snackbar.LENGTH_INDEFINITE).show();
    }
}
