/*
 * Reads a JSON array of template objects, appending each "type" to the sender's typeNames and each
 * "content" to its templateTexts, then has loadTemplates fill the spinner.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ContentLoadListener implements Response.Listener<JSONArray> {
    final WhatsAppSender sender;
    final Spinner spinner;

    ContentLoadListener(WhatsAppSender sender, Spinner spinner) {
        this.sender = sender;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The lists are appended to, not cleared first.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject item = response.getJSONObject(i);
                String type = item.getString("type");
                String content = item.getString("content");
                // Both fields are read before either add, so an item missing one of them is
                // skipped whole and the two lists stay index-aligned.
                sender.typeNames.add(type);
                sender.templateTexts.add(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        sender.loadTemplates(spinner);
    }
}
