/*
 * Fills the plan spinner from a JSON array of rows that have id, plan_name, duo and price. A
 * placeholder and then one entry per row are appended to four parallel lists on AddEnquiry. An
 * adapter is bound over the names, and in update mode the plan whose id was given at construction
 * is preselected. The spinner is enabled only after the adapter is set.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddEnquiry enquiry;
    /**
     * Id to preselect in update mode. It is compared with every row's id, so it must not be null.
     */
    final String selectedPlanId;

    PlanResponseListener(AddEnquiry enquiry, String selectedPlanId) {
        this.enquiry = enquiry;
        this.selectedPlanId = selectedPlanId;
    }

    @Override
    public void onResponse(JSONArray response) {
        String selectedPlanName = null;
        // Index 0 is the placeholder in all four lists, and every real plan sits one index later.
        enquiry.planNames.add("Select Plan");
        enquiry.planIds.add("");
        enquiry.planAmounts.add("");
        enquiry.planDurations.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject row = response.getJSONObject(i);
                // If a row lacks a field, the row is dropped at the first lookup that fails. The
                // fourth field is read before the first append, so the four lists stay aligned.
                if (selectedPlanId.equals(row.getString("id"))) selectedPlanName = row.getString("plan_name");
                enquiry.planNames.add(row.getString("plan_name"));
                enquiry.planIds.add(row.getString("id"));
                // duo goes into planAmounts and price into planDurations. PlanSelectedListener
                // reads them back from those lists.
                enquiry.planAmounts.add(row.getString("duo"));
                enquiry.planDurations.add(row.getString("price"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        enquiry.planAdapter = new ArrayAdapter<String>(enquiry.getBaseContext(), LayoutIds.spinner_item_m, enquiry.planNames);
        enquiry.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enquiry.planSpinner.setAdapter(enquiry.planAdapter);
        if (enquiry.mode.equals("update")) {
            if (selectedPlanName != null) {
                // Selection is by name, and getPosition returns the first match. Two plans named
                // Monthly both resolve to the earlier one.
                int spinnerPosition = enquiry.planAdapter.getPosition(selectedPlanName);
                enquiry.planSpinner.setSelection(spinnerPosition);
            } else {
                // No row matched the stored id, so the placeholder is selected.
                int spinnerPosition = enquiry.planAdapter.getPosition("Select Plan");
                enquiry.planSpinner.setSelection(spinnerPosition);
            }
        }
        enquiry.planSpinner.setEnabled(true);
    }
}
