package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

class TaxListResponseListener implements c.b.a.t.b_2<JSONArray> {
    final AddMember addMember; TaxListResponseListener(AddMember addMember) { this.addMember = addMember; }

    @Override public void a(JSONArray response) {
        // Rows are appended to taxes, which this listener never clears.
        for (int i = 0; i < response.length(); i++) {
            PlanItem taxItem = new PlanItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i); taxItem.setId(jsonObject.getString("id"));
                taxItem.setTax(jsonObject.getString("tax")); taxItem.setPercentage(jsonObject.getString("percentage"));
            } catch (JSONException exception) { exception.printStackTrace(); }
            // An item is added even when parsing fails, keeping only the fields set before the
            // exception.
            addMember.taxes.add(taxItem);
        }
        // When editing, preselect the taxes already saved for the member
        if (addMember.mode.equals("update")) {
            for (int i = 0; i < addMember.taxes.size(); i++) {
                // A tax id listed twice in savedTaxIds is added twice to both lists.
                for (int j = 0; j < addMember.savedTaxIds.size(); j++) {
                    if (addMember.savedTaxIds.get(j).equals(addMember.taxes.get(i).getId())) {
                        addMember.taxPercentages.add(addMember.taxes.get(i).getPercentage());
                        addMember.selectedTaxIds.add(addMember.taxes.get(i).getId());
                    }
                }
            }
        }
        // This runs in every mode; outside update the lists are passed without being filled here.
        addMember.updateTaxSelection(addMember.taxPercentages, addMember.selectedTaxIds, "add");
        addMember.taxAdapter = new TaxAdapter(addMember, addMember.taxes, "addmember", addMember, addMember.selectedTaxIds);
        addMember.taxRecycler.setAdapter(addMember.taxAdapter);
    }
}
