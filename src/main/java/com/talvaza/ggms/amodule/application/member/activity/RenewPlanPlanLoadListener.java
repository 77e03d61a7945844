/*
 * Fills RenewPlan's parallel plan lists from the plans response and binds the names to
 * planSpinner. Index 0 of every list holds the "Select Plan" placeholder with empty values. Each
 * later index holds one plan, so a spinner position reads the same plan from every list.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RenewPlanPlanLoadListener  implements Response.Listener<JSONArray> {

    final RenewPlan renewPlan;

    /**
     * Id of the member's existing plan. It is compared exactly, including case, with each plan's
     * id.
     */
    final String currentPlanId;

    RenewPlanPlanLoadListener(RenewPlan renewPlan, String currentPlanId) {
        this.renewPlan = renewPlan;
        this.currentPlanId = currentPlanId;
    }
    @Override
    public void onResponse(JSONArray response) {
        renewPlan.planNameList.add("Select Plan");
        renewPlan.planIdList.add("");
        renewPlan.planAmountList.add("");
        renewPlan.planTypeList.add("");
        renewPlan.planDurationList.add("");
        renewPlan.planDaysList.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jo = response.getJSONObject(i);
                // This check runs before the type filter, so the old plan's name and price are
                // captured even when that plan is neither GYM nor Combo.
                if (currentPlanId.equals(jo.getString("id"))) {
                    renewPlan.oldPlanName = jo.getString("plan_name");
                    renewPlan.oldPlanAmount = jo.getString("price");
                }
                // Only GYM and Combo plans are offered for renewal
                if (!jo.getString("type").equalsIgnoreCase("GYM")) {
                    if (!jo.getString("type").equalsIgnoreCase("Combo")) {
                        continue;
                    }
                }
                // All six fields are read before any list changes. A missing field therefore
                // throws before the adds, and the plan is skipped without leaving the lists
                // uneven.
                String name = jo.getString("plan_name");
                String id = jo.getString("id");
                String duo = jo.getString("duo");
                String ptDuo = jo.getString("pt_duo");
                String price = jo.getString("price");
                String type = jo.getString("type");
                // The lists are filled in a fixed column order: duo into planAmountList, pt_duo
                // into planTypeList, price into planDurationList and type into planDaysList. Code
                // that reads these lists must use the same mapping.
                renewPlan.planNameList.add(name);
                renewPlan.planIdList.add(id);
                renewPlan.planAmountList.add(duo);
                renewPlan.planTypeList.add(ptDuo);
                renewPlan.planDurationList.add(price);
                renewPlan.planDaysList.add(type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        renewPlan.planAdapter = new ArrayAdapter<String>(renewPlan.getBaseContext(), R.layout.spinner_item, renewPlan.planNameList);
        renewPlan.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        renewPlan.planSpinner.setAdapter(renewPlan.planAdapter);
        // The spinner is enabled only after its adapter is in place.
        renewPlan.planSpinner.setEnabled(true);
    }
}
