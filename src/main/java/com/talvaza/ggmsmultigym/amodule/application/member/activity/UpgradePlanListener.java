/*
 * Fills the member-plan spinner from a JSON array. A "Select Plan" row with an empty id comes
 * first, then each plan_name with its plan_id at the same position. The adapter is set and the
 * spinner enabled only after the whole array is read.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

class UpgradePlanListener implements com.android.volley.Response.Listener<JSONArray> {
final UpgradePlan plan;

        UpgradePlanListener(UpgradePlan plan) {
        this.plan = plan;
        }

@Override
public void onResponse(JSONArray response) {
        plan.memberPlanNames.add("Select Plan");
        plan.memberPlanIds.add("");
        for (int i = 0; i < response.length(); i++) {
        try {
        JSONObject object = response.getJSONObject(i);
        plan.memberPlanNames.add(object.getString("plan_name"));
        plan.memberPlanIds.add(object.getString("plan_id"));
        } catch (JSONException e) {
        // A row whose entry cannot be read is skipped and the loop goes on with the next one.
        e.printStackTrace();
        }
        }

        plan.planAdapter = new ArrayAdapter<>(plan.getBaseContext(), LayoutIds.spinner_item_m, plan.memberPlanNames);
        plan.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        plan.loadMemberPlans.setAdapter(plan.planAdapter);

        plan.loadMemberPlans.setEnabled(true);
        }


        }
