/*
 * Fills the activity's branch id and name lists from the branch-list JSON array, then binds the
 * names to the branch spinner through a new ArrayAdapter with a dropdown layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BranchListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final SalesTrackerAct act;

    BranchListResponseListener(SalesTrackerAct instance) {

        act = instance;

    }

    @Override
    public void onResponse(JSONArray tt) {
        // Index 0 is an "All Gym" entry with an empty id, so both lists stay aligned by position.
        // Selecting it stores an empty branch id, which the selection listener does not load for.
        act.branchIds.add("");
        act.branchNames.add("All Gym");
        for (int i = 0; i < tt.length(); i++) {
            JSONObject object = null;
            try {
                object = tt.getJSONObject(i);
                String address = object.getString("address");
                act.branchIds.add(object.getString("id"));
                act.branchNames.add(address);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        act.branchAdapter = new ArrayAdapter<String>(act.getBaseContext(), LayoutIds.spinner_item_m, act.branchNames);
        act.branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        act.branchSpinner.setAdapter(act.branchAdapter);
    }
}
