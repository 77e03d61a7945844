/*
 * Builds the add-member tax list from a Volley JSON array, appending one TaxItem per element to
 * owner.taxItems. In "update" mode it then selects every tax whose id appears in owner.taxNames,
 * adding its percentage and id to the owner's selected lists. The selected lists then go to
 * owner.updateTotals with "add", and a new TaxAdapter over all taxes and the selected ids is set
 * on the recycler.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

class AddMemberTaxLoader implements com.android.volley.Response.Listener<JSONArray> {
  final AddMember owner;
  AddMemberTaxLoader(AddMember owner) {
        this.owner=owner;
    }
   @Override
   public void onResponse(JSONArray response) {
       for(int i =0;i<response.length();i++) {

           // Added to the list even when parsing fails, so a bad element becomes a TaxItem holding
           // only the fields set before the missing key.
           TaxItem taxData = new TaxItem();
           try {

               JSONObject data = response.getJSONObject(i);
               taxData.setId(data.getString("id"));
               taxData.setTax(data.getString("tax"));
               taxData.setPercentage(data.getString("percentage"));

           } catch (JSONException e) {
               e.printStackTrace();
           }

           owner.taxItems.add(taxData);

       }
       if(owner.mode.equals("update")){
           // Nested scan over taxes and names; an id listed twice in taxNames is added to the
           // selected lists twice.
           for(int i = 0; i< owner.taxItems.size(); i++){
               for(int j = 0; j< owner.taxNames.size(); j++){
                   if(owner.taxNames.get(j).equals(owner.taxItems.get(i).getId())){
                       owner.selectedTaxValues.add(owner.taxItems.get(i).getPercentage());
                       owner.selectedTaxIds.add(owner.taxItems.get(i).getId());
                   }
               }
           }
       }
       // Runs outside the mode check, so in other modes it receives whatever the selected lists
       // already hold.
       owner.updateTotals(owner.selectedTaxValues, owner.selectedTaxIds,  "add");
       owner.taxAdapter = new TaxAdapter(owner, owner.taxItems,"addmember", owner, owner.selectedTaxIds);
       owner.taxRecyclerView.setAdapter(owner.taxAdapter);
   }
}
