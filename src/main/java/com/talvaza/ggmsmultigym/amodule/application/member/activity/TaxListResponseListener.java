/*
 * Builds the add-member tax list from a JSON array of taxes. Each entry becomes a PlanItem
 * appended to taxItems. In update mode the taxes whose ids are in taxIdList are preselected. The
 * selection is then applied, and a new TaxAdapter is attached to the list.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

class TaxListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddMember addMember; TaxListResponseListener(AddMember addMember) { this.addMember = addMember; }

    @Override public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            PlanItem taxItem = new PlanItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i); taxItem.setId(jsonObject.getString("id"));
                taxItem.setTax(jsonObject.getString("tax")); taxItem.setPercentage(jsonObject.getString("percentage"));
            } catch (JSONException exception) { exception.printStackTrace(); }
            // The item is added even if parsing failed, so a bad entry keeps only the fields set
            // before the error.
            addMember.taxItems.add(taxItem);
        }
        // When editing, preselect the taxes already saved for the member
        if (addMember.mode.equals("update")) {
            // Each match adds that tax's percentage and id, so a duplicate id in taxIdList selects
            // the same tax twice.
            for (int i = 0; i < addMember.taxItems.size(); i++) {
                for (int j = 0; j < addMember.taxIdList.size(); j++) {
                    if (addMember.taxIdList.get(j).equals(addMember.taxItems.get(i).getId())) {
                        addMember.selectedTaxRates.add(addMember.taxItems.get(i).getPercentage());
                        addMember.selectedTaxNames.add(addMember.taxItems.get(i).getId());
                    }
                }
            }
        }
        // The selection is applied with "add" on every response, even when nothing was
        // preselected.
        AddMember.applyTaxSelection(addMember, addMember.selectedTaxRates, addMember.selectedTaxNames, "add");
        // The adapter gets the same selectedTaxNames list, which holds tax ids, so it can show
        // which taxes are chosen.
        addMember.taxAdapter = new TaxAdapter(addMember, addMember.taxItems, "addmember", addMember, addMember.selectedTaxNames);
        addMember.taxList.setAdapter(addMember.taxAdapter);
    }
}
