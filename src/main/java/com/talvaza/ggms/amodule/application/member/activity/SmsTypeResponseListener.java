/*
 * Fills the helper's parallel lists of SMS type names and contents from the server array, then
 * sets them as the spinner's adapter and enables it. Each call first appends the placeholder
 * "Select a Type" with empty content, then one pair per readable array entry.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SmsTypeResponseListener implements Response.Listener<JSONArray> {

    final WhatsAppShareHelper whatsAppShareHelper;
    final Spinner spinner;

    SmsTypeResponseListener(WhatsAppShareHelper whatsAppShareHelper, Spinner spinner) {
        this.whatsAppShareHelper = whatsAppShareHelper;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        whatsAppShareHelper.smsTypeNames.add("Select a Type");
        whatsAppShareHelper.smsTypeIds.add("");

        // Content is read before either list changes, and type is read inside the first add, so an
        // entry lacking either key adds nothing and the lists stay aligned. An array holding one
        // entry with type "Renewal" and content "Hi" yields names [Select a Type, Renewal] and
        // contents ["", Hi].
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String content = jsonObject.getString("content");
                whatsAppShareHelper.smsTypeNames.add(jsonObject.getString("type"));
                whatsAppShareHelper.smsTypeIds.add(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The spinner_item layout serves both the closed view and the drop-down rows. The adapter
        // wraps smsTypeNames itself, so later changes to that list appear after
        // notifyDataSetChanged.
        whatsAppShareHelper.spinnerAdapter = new ArrayAdapter<String>(
                whatsAppShareHelper.activity, R.layout.spinner_item, whatsAppShareHelper.smsTypeNames);
        whatsAppShareHelper.spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.spinner.setAdapter(whatsAppShareHelper.spinnerAdapter);

        // The spinner is enabled only once its adapter holds the loaded names.
        this.spinner.setEnabled(true);
    }

}
