/*
 * Loads the tax list for AddPayment and marks which taxes apply. It appends a PlanItem for each
 * array element to taxList and matches taxList against the screen's taxIds. The percent and id of
 * each match are recorded, applied through updateTaxTotals with "add", and the list is shown in a
 * new TaxAdapter.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;
import com.android.volley.Response;

//Listener for TAX details
class TaxLoadListener  implements Response.Listener<JSONArray> {
    final AddPayment paymentScreen;
    TaxLoadListener(AddPayment paymentScreen) { this.paymentScreen = paymentScreen;}
    @Override
    public void onResponse(JSONArray response) {

        //Parsing json array response
        //looping through all the elements in json array
        for (int i = 0; i < response.length(); i++) {
            //Creating a tax object
            PlanItem taxItem = new PlanItem();
            JSONObject j_resp = null;

            //Getting json object
            try {
                j_resp = response.getJSONObject(i);

                //adding the tax to tax item
                taxItem.setId(j_resp.getString("id"));
                taxItem.setTax(j_resp.getString("tax"));
                taxItem.setPercentage(j_resp.getString("percentage"));
            } catch (JSONException e) {
                // A missing field leaves this item partly filled, but it is still added to
                // taxList.
                e.printStackTrace();
            }
            //adding the tax to tax list
            paymentScreen.taxList.add(taxItem);

        }

        //AddPayments taxes
        for(int i = 0; i < paymentScreen.taxList.size(); i++){
            // Every tax is compared with every preselected id; taxIds [2, 5] against taxes 1, 2
            // and 3 adds only tax 2, and a duplicate id in taxIds adds that tax twice.
            for(int j = 0; j < paymentScreen.taxIds.size(); j++){
                if(paymentScreen.taxIds.get(j).equals(paymentScreen.taxList.get(i).getId())){
                    paymentScreen.addedTaxPercents.add(paymentScreen.taxList.get(i).getPercentage());
                    paymentScreen.addedTaxIds.add(paymentScreen.taxList.get(i).getId());
                }
            }
        }
        // Totals are updated before the adapter is built, from the same added-id list the adapter
        // receives.
        paymentScreen.updateTaxTotals(paymentScreen.addedTaxPercents, paymentScreen.addedTaxIds,"add");
        paymentScreen.taxAdapter = new TaxAdapter(paymentScreen, paymentScreen.taxList, "addmember",paymentScreen,paymentScreen.addedTaxIds);
        paymentScreen.taxRecycler.setAdapter(paymentScreen.taxAdapter);

    }
}
