/*
 * Turns the tax list JSON array into PlanItem rows: for each element it copies id, tax and
 * percentage into a new item and appends it to TaxManagment.taxes. Then it builds a new TaxAdapter
 * over that list, with the activity as row-action listener, and attaches it to the RecyclerView.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.Response;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TaxListResponseListener implements Response.Listener<JSONArray> {
    final TaxManagment taxManagment;
    TaxListResponseListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void onResponse(JSONArray response) {
        taxManagment.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            PlanItem taxItem = new PlanItem();
            try {
                JSONObject obj = response.getJSONObject(i);
                // Retreving data for the server
                taxItem.setId(obj.getString("id"));
                taxItem.setTax(obj.getString("tax"));
                taxItem.setPercentage(obj.getString("percentage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The item is added even when parsing failed, so a bad element still shows up with
            // only the fields read before the failing key, e.g. an id alone when "tax" is missing.
            taxManagment.taxes.add(taxItem);
        }
        // Linking Retrieved data with Adapter
        taxManagment.taxAdapter = new TaxAdapter(taxManagment, taxManagment.taxes, taxManagment);
        taxManagment.taxRecyclerView.setAdapter(taxManagment.taxAdapter);
    }
}
