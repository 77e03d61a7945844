/*
 * Fills the plan spinner from the server's JSON array and, in update mode, preselects the plan
 * whose id matches the given one. The four plan lists in AddEnquiry are filled in step, so one
 * index gives a plan's name, id, duration and price.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final AddEnquiry enquiry;
    final String selectedId;

    PlanLoadListener(AddEnquiry enquiry, String selectedId) {
        this.enquiry = enquiry;
        this.selectedId = selectedId;
    }

    @Override
    public void onResponse(JSONArray response) {

        // Holds the name of the matching plan; if several ids match, the last one wins.
        String selectedNAME = null;

        // Index 0 is a placeholder with an empty id, duration and price.
        enquiry.planNames.add("Select Plan");
        enquiry.planIds.add("");
        enquiry.planDurations.add("");
        enquiry.planPrices.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                if (selectedId.equals(jsonObject.getString("id"))) {
                    selectedNAME = jsonObject.getString("plan_name");
                }
                enquiry.planNames.add(jsonObject.getString("plan_name"));
                enquiry.planIds.add(jsonObject.getString("id"));
                enquiry.planDurations.add(jsonObject.getString("duo"));
                enquiry.planPrices.add(jsonObject.getString("price"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        enquiry.planAdapter = new ArrayAdapter<String>(enquiry.getBaseContext(), R.layout.spinner_item, enquiry.planNames);
        enquiry.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enquiry.planSpinner.setAdapter(enquiry.planAdapter);

        if (enquiry.mode.equals("update")) {
            if (selectedNAME != null) {
                // Selection goes by name, so if two plans share a name the first position is
                // chosen. Example: id 7 with rows (3, Basic) and (7, Gold) gives the names Select
                // Plan, Basic, Gold and position 2.
                int spinnerPosition = enquiry.planAdapter.getPosition(selectedNAME);
                enquiry.planSpinner.setSelection(spinnerPosition);
            } else {
                // With no match, including an empty id, the spinner falls back to the placeholder
                // at position 0.
                int spinnerPosition = enquiry.planAdapter.getPosition("Select Plan");
                enquiry.planSpinner.setSelection(spinnerPosition);
            }
        }
        enquiry.planSpinner.setEnabled(true);
    }
}
