/*
 * Builds the renew-plan spinner from a JSON array of plans. Six parallel lists on RenewPlan are
 * filled with a placeholder first, then with GYM and Combo plans only. The plan whose id equals
 * selectedId is recorded as the old plan. The adapter is attached and the spinner enabled after
 * the loop.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

class RenewPlanPlanListener implements com.android.volley.Response.Listener<JSONArray> {
final RenewPlan plan;
final String selectedId;

        RenewPlanPlanListener(RenewPlan plan, String selectedId) {
        this.plan = plan;
        this.selectedId = selectedId;
        }

@Override
public void onResponse(JSONArray response) {
        // The "Select Plan" row at index 0, with blanks in the other five lists, keeps every
        // list's index aligned with planNames.
        plan.planNames.add("Select Plan");
        plan.planIds.add("");
        plan.planAmounts.add("");
        plan.planDescriptions.add("");
        plan.planTypes.add("");
        plan.planExtras.add("");
        for (int i = 0; i < response.length(); i++) {
        try {
        JSONObject object = response.getJSONObject(i);
        // The old plan is matched before the type filter, so it is recorded even when its type
        // keeps it out of the list.
        if (selectedId.equals(object.getString("id"))) {
        plan.oldPlanName = object.getString("plan_name");
        plan.oldPlanAmount = object.getString("price");
        }

        String planExtra = object.getString("type");
        if (planExtra.equalsIgnoreCase("GYM") || planExtra.equalsIgnoreCase("Combo")) {

        // All values are read before any add, so a missing key skips the whole row and leaves the
        // lists in step. planAmounts takes "duo", planDescriptions takes "pt_duo" and planTypes
        // takes "price".
        String planName = object.getString("plan_name");
        String planId = object.getString("id");
        String planAmount = object.getString("duo");
        String planDescription = object.getString("pt_duo");
        String planType = object.getString("price");
        plan.planNames.add(planName);
        plan.planIds.add(planId);
        plan.planAmounts.add(planAmount);
        plan.planDescriptions.add(planDescription);
        plan.planTypes.add(planType);
        plan.planExtras.add(planExtra);

        }

        } catch (JSONException e) {
        e.printStackTrace();
        }
        }
        plan.planAdapter = new ArrayAdapter<>(plan.getBaseContext(), LayoutIds.spinner_item_m, plan.planNames);
        plan.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        plan.planSpinner.setAdapter(plan.planAdapter);
        plan.planSpinner.setEnabled(true);
        }
        }
