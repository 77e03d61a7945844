/*
 * Fills the enquiry-type spinner from a JSON array of rows that have id and inq_type fields. A
 * placeholder and then one name/id pair per row are appended to AddEnquiry's parallel lists, and
 * an adapter is bound over the names. In update mode the type that matches the id given at
 * construction is preselected. The spinner is enabled last, once the adapter is in place.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EnqTypeResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddEnquiry enquiry;
    /**
     * Id to preselect in update mode. It is compared with every row's id, so it must not be null.
     */
    final String selectedTypeId;

    EnqTypeResponseListener(AddEnquiry enquiry, String selectedTypeId) {
        this.enquiry = enquiry;
        this.selectedTypeId = selectedTypeId;
    }

    @Override
    public void onResponse(JSONArray response) {
        String selectedTypeName = null;
        // The placeholder takes index 0 with an empty id, which shifts every real type by one.
        enquiry.inquiryTypeNames.add("Select Type");
        enquiry.inquiryTypeIds.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject row = response.getJSONObject(i);
                // A row missing either field throws before any append, so the row is dropped and
                // the two lists stay aligned.
                if (selectedTypeId.equals(row.getString("id"))) selectedTypeName = row.getString("inq_type");
                enquiry.inquiryTypeNames.add(row.getString("inq_type"));
                enquiry.inquiryTypeIds.add(row.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        enquiry.inquiryTypeAdapter = new ArrayAdapter<String>(enquiry.getBaseContext(), LayoutIds.spinner_item_m, enquiry.inquiryTypeNames);
        enquiry.inquiryTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enquiry.inquiryTypeSpinner.setAdapter(enquiry.inquiryTypeAdapter);
        if (enquiry.mode.equals("update")) {
            if (selectedTypeName != null) {
                // Lookup is by name, and getPosition returns the first match. If types 3 and 9 are
                // both named Walk-in and 9 is stored, the entry for 3 is selected.
                int spinnerPosition = enquiry.inquiryTypeAdapter.getPosition(selectedTypeName);
                enquiry.inquiryTypeSpinner.setSelection(spinnerPosition);
            } else {
                // No row matched the stored id, so the placeholder is chosen.
                int spinnerPosition = enquiry.inquiryTypeAdapter.getPosition("Select Type");
                enquiry.inquiryTypeSpinner.setSelection(spinnerPosition);
            }
        }
        enquiry.inquiryTypeSpinner.setEnabled(true);
    }
}
