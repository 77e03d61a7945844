/*
 * Fills the AddMember plan spinner from a JSON array of plans, keeping only plans of type GYM or
 * Combo, matched case-insensitively. It appends a placeholder row and then one row per kept plan
 * to five parallel lists. It then binds the spinner, preselects the edited plan in update mode and
 * enables the spinner.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListResponseListener implements Response.Listener<JSONArray> {
   final String planId;
   final AddMember member;
   /**
    * editPlanId is the plan id to preselect in update mode.
    */
   PlanListResponseListener(AddMember activityFunc, String editPlanId){
       member=activityFunc;
       planId=editPlanId;
   }

    @Override
    public void onResponse(JSONArray res) {
        // The placeholder sits at index 0 of all five lists, keeping the positions aligned with
        // the spinner.
        member.planNames.add("Select Plan");
        member.planGymIds.add("");
        member.planDurations.add("");
        member.planTypes.add("");
        member.planPrices.add("");
        String planname = null;
        for (int i = 0; i < res.length(); i++) {
            try {
                JSONObject planData = res.getJSONObject(i);
                // The name match happens before the type filter, so it covers plans of any type.
                if (planId.equals(planData.getString("id"))) {
                    planname = planData.getString("plan_name");
                }
                // For example, plans with id 7 of type PT and id 9 of type "gym" leave the lists
                // holding the placeholder and then plan 9.
                if (planData.getString("type").equalsIgnoreCase("GYM") || planData.getString("type").equalsIgnoreCase("Combo")) {
                    String name = planData.getString("plan_name");
                    String gymId = planData.getString("id");
                    String duration = planData.getString("duo");
                    String ptDuration = planData.getString("pt_duo");
                    String price = planData.getString("price");
                    member.planNames.add(name);
                    member.planGymIds.add(gymId);
                    member.planDurations.add(duration);
                    // planTypes receives pt_duo and planPrices receives price; planDurations takes
                    // duo and planGymIds takes id.
                    member.planTypes.add(ptDuration);
                    member.planPrices.add(price);
                }

            } catch (JSONException e) {
                // A JSON error skips the rest of that element, and the loop continues.
                e.printStackTrace();
            }
        }
        member.planAdapter = new ArrayAdapter<String>(member.getBaseContext(), LayoutIds.spinner_item_m, member.planNames);
        member.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        member.planSpinner.setAdapter(member.planAdapter);

        // Only update mode preselects. In other modes the spinner stays on the adapter's first
        // row, the placeholder.
        if (member.mode.equals("update")) {
            if (planname != null) {
                int position = member.planAdapter.getPosition(planname);
                member.planSpinner.setSelection(position);
            } else {
                int position = member.planAdapter.getPosition("Select Plan");
                member.planSpinner.setSelection(position);

            }
        }
        // The spinner is enabled only after its adapter and list are in place.
        member.planSpinner.setEnabled(true);

    }
}
