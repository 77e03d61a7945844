/*
 * Turns the view_tax.php JSON array into TaxItem entries appended to TaxManagment.taxes. It then
 * closes the dialog and installs a new TaxAdapter over that list, with the activity as its
 * listener.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TaxListResponseListener implements Response.Listener<JSONArray> {
    final TaxManagment activity;

    TaxListResponseListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    public void onResponse(JSONArray jsonarray) {
        for (int i = 0; i < jsonarray.length(); i++) {
            TaxItem t = new TaxItem();
            try {
                JSONObject jObject = jsonarray.getJSONObject(i);
                String id = jObject.getString("id");
                t.setId(id);
                String tax = jObject.getString("tax");
                t.setTax(tax);
                String percentage = jObject.getString("percentage");
                t.setPercentage(percentage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each index adds one item even if reading its fields threw, so a bad entry appears
            // with only the fields set before the failure. An empty array yields an empty adapter.
            this.activity.taxes.add(t);
        }
        this.activity.progressDialog.dismiss();
        this.activity.adapter = new TaxAdapter(this.activity, this.activity.taxes, this.activity);
        this.activity.taxList.setAdapter(this.activity.adapter);
    }

}
