/*
 * Turns the JSON array from loadTemplates into SmsTemplate rows and adds them to the activity's
 * templates list. It then closes the dialog and sets a new adapter over the list, with the
 * activity as its delete listener.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;

import app.smstemplate.adapter.SmsTemplate;
import app.smstemplate.adapter.SmsTempAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TemplateListResponseListener implements Response.Listener<JSONArray> {
    final ManageSMSTemplate activity;

    TemplateListResponseListener(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            SmsTemplate template = new SmsTemplate();
            try {
                // All three reads come before any setter, so an element missing id, type or
                // content is still added below with none of its fields set.
                JSONObject jsonObject = response.getJSONObject(i);
                String id = jsonObject.getString("id");
                String type = jsonObject.getString("type");
                String content = jsonObject.getString("content");

                template.setId(id);
                template.setType(type);
                template.setContent(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.templates.add(template);
        }
        activity.progressDialog.dismiss();
        // A new adapter is built on each load; an empty array still gets one, and the list then
        // shows no rows.
        activity.adapter = new SmsTempAdapter(activity.getBaseContext(), activity.templates, activity);
        activity.templateList.setAdapter(activity.adapter);
    }
}
