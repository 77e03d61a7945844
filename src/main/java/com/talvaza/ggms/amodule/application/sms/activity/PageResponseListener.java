/*
 * Appends the records of a later SMS history page to SmsHistory.items, parsing each entry the same
 * way as the first page. It then refreshes the existing adapter and calls finishLoading rather
 * than building a new adapter.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import com.android.volley.Response;

import app.gym.module.messaging.view.sms.adapter.SmsRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PageResponseListener implements Response.Listener<JSONArray> {

    final SmsHistory history;

    PageResponseListener(SmsHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Clearing loadState first lets OnLoadMoreListener trigger again once this page is shown.
        history.loadState = "";
        for (int i = 0; i < response.length(); i++) {

            SmsRecord record = new SmsRecord();
            JSONObject jsonObject;

            try {
                jsonObject = response.getJSONObject(i);

                String strIntro = jsonObject.getString("date_time");
                // A non-empty date_time keeps only the part before the first space, so "d t" is
                // stored as "d".
                if (!strIntro.equals("")) {

                    String date = jsonObject.getString("date_time");
                    String[] d = date.split(" ");

                    record.setId(jsonObject.getString("id"));
                    record.setDate(d[0]);
                    record.setMobileNo(jsonObject.getString("mobile_no"));
                    record.setMessageCount(jsonObject.getString("no_of_msg"));
                    record.setMessage(jsonObject.getString("message"));
                } else {
                    record.setId(jsonObject.getString("id"));
                    record.setDate(jsonObject.getString("date_time"));
                    record.setMobileNo(jsonObject.getString("mobile_no"));
                    record.setMessageCount(jsonObject.getString("no_of_msg"));
                    record.setMessage(jsonObject.getString("message"));
                }
                history.progressDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                history.progressDialog.dismiss();
            }
            history.items.add(record);
        }

        // Refreshes the whole list, since the appended range is not passed to the adapter.
        history.adapter.notifyDataSetChanged();
        history.adapter.finishLoading();
    }
}
