/*
 * Turns each JSON tax row into a TaxItem appended to UpgradePlan's taxList, then builds a
 * TaxAdapter over that list in "addmember" mode and shows it in the tax RecyclerView.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TaxListResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final UpgradePlan outer;

    TaxListResponseListener(UpgradePlan upgradePlan) {
        outer = upgradePlan;
    }

    @Override
    public void onResponse(JSONArray response) {

        for (int i = 0; i < response.length(); i++) {

            core.common.base.app.module.tax.adapter.TaxItem taxItem = new core.common.base.app.module.tax.adapter.TaxItem();

            try {
                JSONObject jsonObject = response.getJSONObject(i);
                taxItem.setId(jsonObject.getString("id"));
                taxItem.setTax(jsonObject.getString("tax"));
                taxItem.setPercentage(jsonObject.getString("percentage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The item is added even when parsing failed, so a row with a missing key still
            // appears with whatever setters ran before the exception.
            outer.taxList.add(taxItem);
        }

        outer.taxAdapter = new app.tax.adapter.TaxAdapter(outer, outer.taxList, "addmember", outer, outer.addonNames);
        outer.taxRecyclerView.setAdapter(outer.taxAdapter);
    }
}
