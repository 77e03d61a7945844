/*
 * Fills the customer-category spinner from a JSON array, building the parallel name and id lists
 * that CustCategorySelectListener reads by position. Once the lists are filled, an adapter over
 * the names is attached to the spinner. In update mode the entry whose id matches selectedId is
 * preselected, and the spinner is enabled in every mode.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CustCategoryLoadListener implements com.android.volley.Response.Listener<JSONArray> {


    final AddEnquiry enquiry;
    final String selectedId;

    CustCategoryLoadListener(AddEnquiry enquiry, String selectedId) {
        this.enquiry = enquiry;
        this.selectedId = selectedId;
    }


    //Loop Cust Category Json Object
    @Override
    public void onResponse(JSONArray response) {
        // The placeholder at index 0 with an empty id keeps spinner position n equal to list index
        // n; both lists are appended to here, not cleared.
        enquiry.custCategoryNames.add("Select Category");
        enquiry.custCategoryIds.add("");
        String selectCategory = null;
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // selectedId must be non-null; a match records the name for preselection below.
                if (selectedId.equals(jsonObject.getString("id"))) {
                    selectCategory = jsonObject.getString("cust_cat");
                }
                enquiry.custCategoryNames.add(jsonObject.getString("cust_cat"));
                enquiry.custCategoryIds.add(jsonObject.getString("id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        enquiry.custCategoryAdapter = new ArrayAdapter<>(enquiry.getBaseContext(), R.layout.spinner_item, enquiry.custCategoryNames);
        enquiry.custCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enquiry.custCategorySpinner.setAdapter(enquiry.custCategoryAdapter);


        if (enquiry.mode.equals("update")) {
            if (selectCategory != null) {
                // getPosition returns the first equal name. Example: selectedId "3" with one
                // object {id "3", cust_cat "Gold"} gives names [Select Category, Gold] and selects
                // position 1.
                int spinnerSelectCategory = enquiry.custCategoryAdapter.getPosition(selectCategory);
                enquiry.custCategorySpinner.setSelection(spinnerSelectCategory);
            } else {
                // With no matching id, the placeholder at position 0 is selected.
                int spinnerSelectCategory = enquiry.custCategoryAdapter.getPosition("Select Category");
                enquiry.custCategorySpinner.setSelection(spinnerSelectCategory);
            }
        }

        enquiry.custCategorySpinner.setEnabled(true);

    }
}
