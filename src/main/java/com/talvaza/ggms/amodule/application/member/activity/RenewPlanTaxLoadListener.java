/*
 * Builds RenewPlan's tax rows from the response. Each element becomes a TaxItem holding an id, a
 * tax name and a percentage, and is added to taxList. A new TaxAdapter over taxList, also given
 * the "addmember" tag, RenewPlan twice and extraList2, is then bound to taxRecyclerView.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

class RenewPlanTaxLoadListener implements Response.Listener<JSONArray> {

    final RenewPlan renewPlan;

    RenewPlanTaxLoadListener(RenewPlan renewPlan) {
        this.renewPlan = renewPlan;
    }
    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            TaxItem plItem = new TaxItem();
            try {
                JSONObject jo = response.getJSONObject(i);
                plItem.setId(jo.getString("id"));
                plItem.setTax(jo.getString("tax"));
                plItem.setPercentage(jo.getString("percentage"));
            } catch (JSONException e) {
                e.printStackTrace();
                // continue skips a malformed element, so a partly filled TaxItem never reaches
                // taxList.
                continue;
            }
            renewPlan.taxList.add(plItem);
        }
        renewPlan.taxListener = new TaxAdapter(renewPlan, renewPlan.taxList, "addmember", renewPlan, renewPlan.extraList2);
        renewPlan.taxRecyclerView.setAdapter(renewPlan.taxListener);
    }
}
