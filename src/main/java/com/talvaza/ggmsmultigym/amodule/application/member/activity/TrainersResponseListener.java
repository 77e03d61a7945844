/*
 * Fills the UpgradePlan trainer spinner from a JSON array of accounts, keeping only entries whose
 * account_type is "trainer", then installs the adapter and enables the spinner.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

// UpgradePlan Trainers Response Listener
class TrainersResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final UpgradePlan plan;

    TrainersResponseListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The first entry has the id "", so spinner position i maps to userIds.get(i).
        this.plan.userNames.add("Select Trainer");
        this.plan.userIds.add("");
        for (int i = 0; i < response.length(); ++i) {
            try {
                JSONObject trainer = response.getJSONObject(i);
                // The match ignores case; an entry missing a key is skipped by the catch below
                // without stopping the loop.
                if (trainer.getString("account_type").equalsIgnoreCase("trainer")) {
                    // The id is read before the name, so if the name is missing neither list grows
                    // and the two stay aligned.
                    String id = trainer.getString("id");
                    this.plan.userNames.add(trainer.getString("name"));
                    this.plan.userIds.add(id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.plan.trainerAdapter = new ArrayAdapter<>(this.plan.getBaseContext(), LayoutIds.spinner_item_m, this.plan.userNames);
        this.plan.trainerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.plan.trainerSpinner.setAdapter(this.plan.trainerAdapter);
        this.plan.trainerSpinner.setEnabled(true);
    }
}
