/*
 * Builds the tax list for an AddOn screen from a JSON array. Each entry becomes a TaxItem with id,
 * tax and percentage, appended to the existing taxList. The list is then wrapped in a TaxAdapter
 * tagged "addmember" with taxIds and set on taxRecycler.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

class TaxListCallback implements Response.Listener<JSONArray>
{
    final AddOn addOn;

    TaxListCallback(AddOn addOn)
    {
        this.addOn = addOn;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        // The loop ends only through the return, which builds the adapter once every entry has
        // been added.
        for (int i = 0; ; i++)
        {
            if (i >= response.length())
            {
                this.addOn.taxAdapter = new TaxAdapter(this.addOn, this.addOn.taxList, "addmember", this.addOn, this.addOn.taxIds);
                this.addOn.taxRecycler.setAdapter(this.addOn.taxAdapter);
                return;
            }
            TaxItem taxItem = new TaxItem();
            try
            {
                JSONObject tax = response.getJSONObject(i);
                taxItem.setId(tax.getString("id"));
                taxItem.setTax(tax.getString("tax"));
                taxItem.setPercentage(tax.getString("percentage"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            // The item is added even when parsing failed, so a malformed entry appears with only
            // the fields set before the failure.
            this.addOn.taxList.add(taxItem);
        }
    }
}
