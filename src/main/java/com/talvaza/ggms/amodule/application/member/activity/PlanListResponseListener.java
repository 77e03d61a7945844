/*
 * Loads plan choices for UpgradePlan. A placeholder row goes first, then each plan whose type
 * suits UpgradePlan's serviceType is appended across six parallel lists, and finally the lists
 * back a new spinner adapter and the spinner is enabled. While scanning, the plan whose id equals
 * planId supplies the old plan's name and price.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final UpgradePlan plan;
    final String planId;

    PlanListResponseListener(UpgradePlan plan, String planId) {
        this.plan = plan;
        this.planId = planId;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Index 0 of every list is the placeholder, so spinner position i maps to entry i of each
        // list.
        plan.planNames.add("Select Plan");
        plan.planIds.add("");
        plan.planAmounts.add("");
        plan.planDurations.add("");
        plan.planDiscounts.add("");
        plan.planTypes.add("");
        for (int i = 0; i < response.length(); i++) {

            try {
                JSONObject jsonObject = response.getJSONObject(i);

                // This check comes before the type filter, so the old plan is found even when its
                // type is not offered.
                if (planId.equals(jsonObject.getString("id"))) {

                    plan.oldPlanName = jsonObject.getString("plan_name");
                    plan.oldPlanAmount = jsonObject.getString("price");

                }

                // serviceType picks the filter: "pt" keeps PT plans, "groupx" keeps groupx plans,
                // and "live" keeps GYM and Combo plans. Only the "live" test on serviceType is
                // case-sensitive.
                if (plan.serviceType.equalsIgnoreCase("pt") && jsonObject.getString("type").equalsIgnoreCase("PT")) {

                    // Each branch fills planAmounts from "duo", planDurations from "pt_duo" and
                    // planDiscounts from "price".
                    plan.planNames.add(jsonObject.getString("plan_name"));
                    plan.planIds.add(jsonObject.getString("id"));
                    plan.planAmounts.add(jsonObject.getString("duo"));
                    plan.planDurations.add(jsonObject.getString("pt_duo"));
                    plan.planDiscounts.add(jsonObject.getString("price"));
                    plan.planTypes.add(jsonObject.getString("type"));

                } else if (plan.serviceType.equalsIgnoreCase("groupx") && jsonObject.getString("type").equalsIgnoreCase("groupx")) {

                    plan.planNames.add(jsonObject.getString("plan_name"));
                    plan.planIds.add(jsonObject.getString("id"));
                    plan.planAmounts.add(jsonObject.getString("duo"));
                    plan.planDurations.add(jsonObject.getString("pt_duo"));
                    plan.planDiscounts.add(jsonObject.getString("price"));
                    plan.planTypes.add(jsonObject.getString("type"));

                } else if (plan.serviceType.equals("live") && (jsonObject.getString("type").equalsIgnoreCase("GYM") || jsonObject.getString("type").equalsIgnoreCase("Combo"))) {

                    plan.planNames.add(jsonObject.getString("plan_name"));
                    plan.planIds.add(jsonObject.getString("id"));
                    plan.planAmounts.add(jsonObject.getString("duo"));
                    plan.planDurations.add(jsonObject.getString("pt_duo"));
                    plan.planDiscounts.add(jsonObject.getString("price"));
                    plan.planTypes.add(jsonObject.getString("type"));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        plan.planAdapter = new ArrayAdapter<>(plan.getBaseContext(), R.layout.spinner_item, plan.planNames);
        plan.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        plan.planSpinner.setAdapter(plan.planAdapter);

        // The spinner is enabled only after the adapter is in place.
        plan.planSpinner.setEnabled(true);

    }
}
