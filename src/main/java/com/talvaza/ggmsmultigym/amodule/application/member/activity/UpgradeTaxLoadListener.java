package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;
import com.android.volley.Response;

/**
 * Fills UpgradePlan's tax list. Unlike TaxLoadListener, nothing is preselected or recalculated
 * here.
 */
class UpgradeTaxLoadListener  implements Response.Listener<JSONArray> {
    final UpgradePlan planScreen;
    UpgradeTaxLoadListener(UpgradePlan upgradePlan) {this.planScreen = upgradePlan;}

    @Override
    public void onResponse(JSONArray responseObject) {
        //Parsing json array response
        //looping through all the elements in json array
        for (int i = 0; i < responseObject.length(); i++) {
            //Creating a tax object
            PlanItem taxItem = new PlanItem();
            JSONObject j_resp = null;

            //Getting json object
            try {
                // A row with a missing key is still added, partly filled; taxItems is appended to,
                // never cleared.
                j_resp = responseObject.getJSONObject(i);

                //adding the tax to tax item
                taxItem.setId(j_resp.getString("id"));
                taxItem.setTax(j_resp.getString("tax"));
                taxItem.setPercentage(j_resp.getString("percentage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //adding the tax to tax list
            planScreen.taxItems.add(taxItem);

        }
        //Update tax view in plan upgradation screen
        planScreen.taxListener = new TaxAdapter(planScreen, planScreen.taxItems, "addmember",planScreen,planScreen.selectedPlanIdList);
        // The adapter receives selectedPlanIdList as its selection list.
        planScreen.taxRecycler.setAdapter(planScreen.taxListener);

    }
}
