/*
 * Fills the customer-category spinner from a JSON array of rows that have id and cust_cat fields.
 * A placeholder and then one name/id pair per row are appended to AddEnquiry's parallel lists, and
 * a new adapter is bound over the names. In update mode the category whose id was given at
 * construction is preselected, or the placeholder if none matches. The spinner is enabled only
 * after its adapter is set.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CustTypeResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddEnquiry enquiry;
    /**
     * Id to preselect in update mode. It is compared against every row's id, so it must not be
     * null.
     */
    final String selectedCategoryId;

    CustTypeResponseListener(AddEnquiry enquiry, String selectedCategoryId) {
        this.enquiry = enquiry;
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public void onResponse(JSONArray response) {
        String selectedCategoryName = null;
        // The placeholder sits at index 0 with an empty id, so each real category is one index
        // further on in both lists.
        enquiry.custTypeNames.add("Select Category");
        enquiry.custTypeIds.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject row = response.getJSONObject(i);
                // A missing id throws here, and a missing cust_cat throws on the next line. Either
                // way the row is skipped before anything is appended, so both lists stay the same
                // length.
                if (selectedCategoryId.equals(row.getString("id"))) selectedCategoryName = row.getString("cust_cat");
                enquiry.custTypeNames.add(row.getString("cust_cat"));
                enquiry.custTypeIds.add(row.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        enquiry.custTypeAdapter = new ArrayAdapter<String>(enquiry.getBaseContext(), LayoutIds.spinner_item_m, enquiry.custTypeNames);
        enquiry.custTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enquiry.custTypeSpinner.setAdapter(enquiry.custTypeAdapter);
        if (enquiry.mode.equals("update")) {
            if (selectedCategoryName != null) {
                // Select by id, so that categories sharing a name are told apart.
                int spinnerPosition = enquiry.custTypeIds.lastIndexOf(selectedCategoryId);
                // For example, rows (4, Gold) and (7, Silver) with selected id 7 give the ids list
                // ["", 4, 7], so position 2 is selected.
                enquiry.custTypeSpinner.setSelection(spinnerPosition);
            } else {
                // No row had the stored id, so the placeholder at position 0 is shown.
                int spinnerPosition = enquiry.custTypeAdapter.getPosition("Select Category");
                enquiry.custTypeSpinner.setSelection(spinnerPosition);
            }
        }
        enquiry.custTypeSpinner.setEnabled(true);
    }
}
