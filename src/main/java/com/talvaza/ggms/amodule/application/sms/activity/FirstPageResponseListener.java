/*
 * Builds SmsRecord items from the first page of SMS history and appends them to SmsHistory.items.
 * It then installs a new SmsAdapter whose load-more callback fetches later pages. That
 * OnLoadMoreListener holds this object, which is how it and LoadMoreRunnable reach the activity.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import com.android.volley.Response;

import app.gym.module.messaging.view.sms.adapter.SmsAdapter;
import app.gym.module.messaging.view.sms.adapter.SmsRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FirstPageResponseListener implements Response.Listener<JSONArray> {

    final SmsHistory history;

    FirstPageResponseListener(SmsHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {

            SmsRecord record = new SmsRecord();
            JSONObject jsonObject;

            try {
                jsonObject = response.getJSONObject(i);

                String strIntro = jsonObject.getString("date_time");
                // For a non-empty date_time, only the text before the first space is stored; for
                // example, "d t" gives "d". An empty value is stored as is.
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
        // Dismissing after the loop closes the dialog even when the array is empty and the loop
        // never runs.
        history.progressDialog.dismiss();

        history.adapter = new SmsAdapter(history, history.recyclerView, history.items, "sms");
        history.recyclerView.setAdapter(history.adapter);
        // Scrolling near the end now goes through OnLoadMoreListener, which pages in more records.
        history.adapter.setLoadMoreCallback(new OnLoadMoreListener(this));

    }
}
