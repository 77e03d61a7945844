/*
 * Success listener for the SMS type fetch: it fills the adapter's three parallel template lists
 * from the JSON array, then binds the type names to the spinner through a new ArrayAdapter and
 * enables it.
 */
package app.enquiry;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

class SmsTypesCallback implements com.android.volley.Response.Listener<JSONArray> {
    final EnquiryAdapter activity;
    final Spinner typeSpinner;

    SmsTypesCallback(EnquiryAdapter enquiryAdapter, Spinner spinner) {
        this.activity = enquiryAdapter;
        this.typeSpinner = spinner;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // Index 0 is the "Select a Type" placeholder with an empty title, which
        // TemplateSelectListener turns into an empty selectedTemplate.
        this.activity.templateBodies.add("Select a Type");
        this.activity.templateTitles.add("");
        this.activity.templateIds.add("");
        for (int n = 0; n < jsonArray.length(); n++) {
            try {
                final JSONObject jsonObject = jsonArray.getJSONObject(n);
                // JSON "id" goes to templateTitles, "type" to templateBodies and "content" to
                // templateIds; a row missing any key is skipped whole, because the lists are added
                // to only after all three reads succeed.
                final String title = jsonObject.getString("id");
                final String body = jsonObject.getString("type");
                final String id = jsonObject.getString("content");
                this.activity.templateTitles.add(title);
                this.activity.templateBodies.add(body);
                this.activity.templateIds.add(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.activity.smsTypeAdapter = new ArrayAdapter<>(this.activity.context, LayoutIds.spinner_item_m, this.activity.templateBodies);
        this.activity.smsTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner.setAdapter(this.activity.smsTypeAdapter);
        this.typeSpinner.setEnabled(true);
    }
}
