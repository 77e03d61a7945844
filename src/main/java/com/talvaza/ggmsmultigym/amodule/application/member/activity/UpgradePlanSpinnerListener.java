/*
 * Prepares the upgrade screen's plan spinner. It adds placeholder rows to six lists and finds the
 * plan whose id equals selectedId, recording its name and price as the old plan. It then passes
 * the full array to filterPlans. Afterwards the adapter is set on fillExistingMember and the
 * spinner enabled.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

class UpgradePlanSpinnerListener implements com.android.volley.Response.Listener<JSONArray> {
final UpgradePlan plan;
final String selectedId;

        UpgradePlanSpinnerListener(UpgradePlan plan, String selectedId) {
        this.plan = plan;
        this.selectedId = selectedId;
        }

@Override
public void onResponse(JSONArray response) {

        plan.planNames.add("Select Plan");
        plan.planIds.add("");
        plan.planDurations.add("");
        plan.ptDurations.add("");
        plan.planPrices.add("");
        plan.planTypes.add("");
        for (int i = 0; i < response.length(); i++) {
        try {
        JSONObject object = response.getJSONObject(i);

        if (selectedId.equals(object.getString("id"))) {
        plan.oldPlanName = object.getString("plan_name");
        plan.oldPlanAmount = object.getString("price");
        // The loop itself adds no plan rows, so if no id matches, the spinner holds only "Select
        // Plan".
        plan.filterPlans(response);
        }

        } catch (JSONException e) {
        e.printStackTrace();
        }
        }
        plan.planAdapter = new ArrayAdapter<>(plan.getBaseContext(), LayoutIds.spinner_item_m, plan.planNames);
        plan.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        plan.fillExistingMember.setAdapter(plan.planAdapter);
        plan.fillExistingMember.setEnabled(true);
        }
        }
