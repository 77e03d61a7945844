/*
 * Turns a JSON array of tax rows into PlanItem objects appended to AddOn's taxes list. It then
 * builds a fresh TaxAdapter over that list and the selected tax ids and attaches it to the tax
 * RecyclerView.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

    class AddOnListResponseListener implements Response.Listener<JSONArray> {
        final AddOn addOn;

        AddOnListResponseListener(AddOn addOn) {
            this.addOn = addOn;
        }

        @Override
        public void onResponse(JSONArray response) {
            JSONObject item;
            for (int i = 0; i < response.length(); i++) {
                PlanItem planItem = new PlanItem();
                // A row that lacks id, tax or percentage is still added, carrying only the values
                // set before the exception.
                try {
                    item = response.getJSONObject(i);
                    planItem.setId(item.getString("id"));
                    planItem.setTax(item.getString("tax"));
                    planItem.setPercentage(item.getString("percentage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.addOn.taxes.add(planItem);
            }
            // taxes is appended to and not cleared, so rows from earlier calls stay in the list
            // the new adapter shows.
            this.addOn.taxAdapter = new TaxAdapter(this.addOn, this.addOn.taxes, "addmember", this.addOn, this.addOn.selectedTaxIds);
            this.addOn.taxRecycler.setAdapter(this.addOn.taxAdapter);
        }
    }
