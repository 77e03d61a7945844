/*
 * Loads the renew screen's tax rows from a JSON array into plan.taxes, then shows them through a
 * TaxAdapter in taxList.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

class RenewPlanTaxListener implements com.android.volley.Response.Listener<JSONArray> {
final RenewPlan plan;

        RenewPlanTaxListener(RenewPlan plan) {
        this.plan = plan;
        }

@Override
public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
        PlanItem item = new PlanItem();
        JSONObject object = null;
        try {
        object = response.getJSONObject(i);
        item.setId(object.getString("id"));
        item.setTax(object.getString("tax"));
        item.setPercentage(object.getString("percentage"));
        } catch (JSONException e) {
        e.printStackTrace();
        // A row that fails to parse is left out instead of being added half filled.
        continue;
        }
        plan.taxes.add(item);
        }
        // The adapter is built once after the loop, in "addmember" mode, with the RenewPlan passed
        // in two argument positions along with selectedValues.
        plan.taxAdapter = new TaxAdapter(plan, plan.taxes, "addmember", plan, plan.selectedValues);
        plan.taxList.setAdapter(plan.taxAdapter);
        }
}
