/*
 * Fills a template-type spinner from a JSON array of objects with "type" and "content" fields.
 * Each readable item appends its content to the sender's templateTexts and its type to typeNames.
 * The spinner then gets a new ArrayAdapter over typeNames and is enabled.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

import com.android.volley.Response;

class TemplateTypeSpinnerListener implements Response.Listener<JSONArray> {
    final WhatsAppSender sender;
    final Spinner spinner;

    TemplateTypeSpinnerListener(WhatsAppSender sender, Spinner spinner) {
        this.sender = sender;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject item = response.getJSONObject(i);
                String type = item.getString("type");
                // "type" is read before either add and "content" inside the first add, so a
                // malformed item adds nothing and the two lists keep matching indices.
                sender.templateTexts.add(item.getString("content"));
                sender.typeNames.add(type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        sender.spinnerAdapter = new ArrayAdapter<>(
                sender.activity, LayoutIds.spinner_item_m, sender.typeNames);
        sender.spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(sender.spinnerAdapter);
        // Enabled only after the adapter is set, so the spinner can't be used before it has
        // entries.
        spinner.setEnabled(true);
    }
}
