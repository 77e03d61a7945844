/*
 * Builds the payment screen's tax list from a Volley JSON array, appending one TaxItem per element
 * to owner.taxes. Every tax whose id appears in owner.selectedTaxes then has its percentage and id
 * added to paymentAmounts and paymentIds; unlike the add-member loader there is no mode check.
 * Those lists go to owner.recalcTax with "add", and a new TaxAdapter over all taxes is set on
 * taxList.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

class AddPaymentTaxLoader implements com.android.volley.Response.Listener<JSONArray> {
   final AddPayment owner;
   AddPaymentTaxLoader(AddPayment owner) {
        this.owner=owner;
    }
    @Override
    public void onResponse(JSONArray response) {
        for(int i =0;i<response.length();i++) {

            // Appended even if parsing fails, keeping only the fields set before the missing key.
            TaxItem taxData = new TaxItem();
            try {

                JSONObject data = response.getJSONObject(i);
                taxData.setId(data.getString("id"));
                taxData.setTax(data.getString("tax"));
                taxData.setPercentage(data.getString("percentage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            owner.taxes.add(taxData);

        }
        // An id repeated in selectedTaxes produces repeated entries in paymentAmounts and
        // paymentIds.
        for(int i = 0; i< owner.taxes.size(); i++){
            for(int j = 0; j< owner.selectedTaxes.size(); j++){
                if(owner.selectedTaxes.get(j).equals(owner.taxes.get(i).getId())){
                    owner.paymentAmounts.add(owner.taxes.get(i).getPercentage());
                    owner.paymentIds.add(owner.taxes.get(i).getId());
                }
            }
        }
        owner.recalcTax(owner.paymentAmounts, owner.paymentIds,  "add");
        owner.taxAdapter = new TaxAdapter(owner, owner.taxes,"addmember", owner, owner.paymentIds);
        owner.taxList.setAdapter(owner.taxAdapter);
    }
}
