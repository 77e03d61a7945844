/*
 * Fills the activity's templateList from the JSON array and attaches a new SmsTempAdapter, with
 * the activity itself as the action listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.view.View;

import app.smstemplate.adapter.SmsTempAdapter;
import app.smstemplate.adapter.SmsTemplate;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TemplateListResponseListener implements Response.Listener<JSONArray> {
    /**
     * The type captured when the request was made; it goes to the adapter instead of the
     * activity's smsType, which may have changed since.
     */
    final String type;
    final ManageSMSTemplate template;

    TemplateListResponseListener(
            final ManageSMSTemplate activity,
            final String type
    ) {
        this.template = activity;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The list is shown even for an empty array, which then gives an empty adapter.
        template.progressBar.setVisibility(View.GONE);
        template.recyclerView.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            SmsTemplate template1 = new SmsTemplate();
            try {
                JSONObject templateObj = response.getJSONObject(i);
                template1.setTemplateId(templateObj.getString("id"));
                template1.setHeader(templateObj.getString("type"));
                template1.setContent(templateObj.getString("content"));
            } catch (JSONException ee) {
                ee.printStackTrace();
            }
            template.templateList.add(template1);
        }
        template.adapter = new SmsTempAdapter(template.getBaseContext(), template.templateList, template, type);
        template.recyclerView.setAdapter(template.adapter);
    }
}
