/*
 * Fills the member spinner in AddMeasurement from a JSON array of members. It keeps five parallel
 * lists on the activity in step: memberIds holds the shown label, memberNames the member id,
 * memberStatuses the plan id, memberPlans the start date and memberExtras the expiry date.
 * MemberSelectionListener later reads all five at the selected position.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the member list used to populate the member Spinner in Add Measurement.
 */
class MemberListResponse implements com.android.volley.Response.Listener<JSONArray> {

    final AddMeasurement activity;

    MemberListResponse(AddMeasurement a) { activity = a; }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();

        // Index 0 is a placeholder row, with the label Select Member and empty strings in the
        // other four lists.
        activity.memberIds.add("Select Member");
        activity.memberNames.add("");
        activity.memberStatuses.add("");
        activity.memberPlans.add("");
        activity.memberExtras.add("");

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                // All five values are read before any list changes, so an element missing a key is
                // skipped whole and the lists keep equal length. A label reads as the member name
                // followed by the mem_id in brackets.
                String label = obj.getString("member_name") + " (" + obj.getString("mem_id") + ")";
                String id = obj.getString("id");
                String planId = obj.getString("plan_id");
                String startDate = obj.getString("start_date");
                String expiryDate = obj.getString("expiry_date");
                activity.memberIds.add(label);
                activity.memberNames.add(id);
                activity.memberStatuses.add(planId);
                activity.memberPlans.add(startDate);
                activity.memberExtras.add(expiryDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.memberIds);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.memberSpinner.setAdapter(activity.memberAdapter);
        activity.setupMemberSpinner();
    }
}
