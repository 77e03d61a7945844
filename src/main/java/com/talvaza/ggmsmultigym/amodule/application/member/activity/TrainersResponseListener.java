package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

// UpgradePlan Trainers Response Listener
class TrainersResponseListener implements c.b.a.t.b_2<JSONArray> {
    final UpgradePlan plan;

    TrainersResponseListener(UpgradePlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(JSONArray response) {
        this.plan.trainerNames.add("Select Trainer");
        this.plan.trainerIds.add("");
        for (int i = 0; i < response.length(); ++i) {
            try {
                JSONObject trainer = response.getJSONObject(i);
                if (trainer.getString("account_type").equalsIgnoreCase("trainer")) {
                    this.plan.trainerNames.add(trainer.getString("name"));
                    this.plan.trainerIds.add(trainer.getString("id"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.plan.trainerAdapter = new ArrayAdapter<>(this.plan.getBaseContext(), LayoutIds.spinner_item_m, this.plan.trainerNames);
        this.plan.trainerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.plan.trainerSpinner.setAdapter(this.plan.trainerAdapter);
        this.plan.trainerSpinner.setEnabled(true);
    }
}
