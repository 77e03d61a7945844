/*
 * Fills the member management screen from a Volley JSON array. It shows the list in place of the
 * loading view, parses the elements into owner.memberList, replaces the recycler's adapter and
 * registers a MemberManagmentScrollListener built from this callback as the adapter's data
 * listener. The type given at construction chooses which extra keys are read. PT, groupx, PTEXP
 * and groupxexp, in any case, read plan amount and invoice number; any other type reads the
 * contact and receipt block. JSON keys go into setters whose names differ from the keys
 * (cell_phone into setBalance, for example), so readers of MemberData must follow this mapping.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action.MemberData;
import app.member.action.MemberListAdapter;

/**
 * Turns each element of the array into a MemberData, appends it to owner.memberList and then installs
 * a new adapter over the whole list.
 */
class MemberListCallback implements com.android.volley.Response.Listener<JSONArray> {
   /**
    * Screen whose progress view, list container, member list, recycler and image picker this
    * callback reads and writes.
    */
   final MemberManagment owner;
   /**
    * List type string; only compared case-insensitively against the four special types.
    */
   final String type;
   MemberListCallback(MemberManagment owner,String type) {
        this.owner=owner;
       this.type=type;
    }
   @Override
   public void onResponse(JSONArray response) {
       // Before the loop, so an empty array also hides the loading view and shows the content.
       owner.memberProgress.setVisibility(View.GONE);
       owner.listContainer.setVisibility(View.VISIBLE);
       for(int i =0;i<response.length();i++)
       {

           // Appended even when a key is missing; the JSONException skips the remaining setters,
           // so the item keeps only the fields set before the missing key.
           MemberData memberData = new MemberData();
           try {
               JSONObject data = response.getJSONObject(i);
               memberData.setMemberId(data.getString("id"));
               memberData.setName(data.getString("member_name"));
               memberData.setAddress(data.getString("member_address"));
               memberData.setBalance(data.getString("cell_phone"));
               memberData.setState(data.getString("vip"));
               memberData.setTrainer(data.getString("gender"));
               memberData.setFinalAmount(data.getString("start_date"));
               memberData.setStatus(data.getString("expiry_date"));
               memberData.setCity(data.getString("image"));
               memberData.setPaidOrBalance(data.getString("freeze_date"));
               memberData.setEndDate(data.getString("plan_id"));
               memberData.setPhone(data.getString("plan_name"));
               memberData.setStartDate(data.getString("paid_amount"));
               memberData.setReceiptNumber(data.getString("due_amount"));
               memberData.setPhone2(data.getString("trash"));
               memberData.setGender(data.getString("date"));

               // For these four types the add-on is set to an empty string explicitly rather than
               // read from the response.
               if (type.equalsIgnoreCase("PT") ||type.equalsIgnoreCase("groupx") ||type.equalsIgnoreCase("PTEXP") ||type.equalsIgnoreCase("groupxexp")   ){
                   memberData.setPaidAmount(data.getString("plan_amount"));
                   memberData.setInvoiceNumber(data.getString("invoice_no"));
                   memberData.setAddOn("");
               }
               // Exact complement of the check above, so exactly one of the two blocks runs for
               // each element.
               if (!type.equalsIgnoreCase("PT") && !type.equalsIgnoreCase("groupx") && !type.equalsIgnoreCase("PTEXP") && !type.equalsIgnoreCase("groupxexp")) {
                   memberData.setWeight(data.getString("home_phone"));
                   memberData.setPhotoUrl(data.getString("dob"));
                   memberData.setMemberType(data.getString("gmail"));
                   memberData.setPaidAmount(data.getString("amount"));
                   memberData.setPlanName(data.getString("marriage_anniversary"));
                   memberData.setDiscount(data.getString("designation"));
                   memberData.setTax(data.getString("emergency_name"));
                   memberData.setTotal(data.getString("emergency_phone"));
                   memberData.setRemarks(data.getString("referred"));
                   memberData.setGoalNote(data.getString("company_name"));
                   memberData.setBranch(data.getString("comp_gst"));
                   memberData.setEmail(data.getString("uid"));
                   memberData.setLastVisit(data.getString("receipt_no"));
                   memberData.setMembershipType(data.getString("receipt_pt"));
                   memberData.setAddOn(data.getString("batch"));
                   memberData.setPlanId(data.getString("id1"));
                   memberData.setPlanType(data.getString("id2"));
                   memberData.setExpiryDate(data.getString("id3"));
               }
           } catch (JSONException e) {
               e.printStackTrace();
           }
          // memberList is not cleared here, so a second response appends after the entries already
          // present.
          owner.memberList.add(memberData);
       }

        // A new adapter is built on every response, over the whole list including earlier entries.
        owner.memberAdapter=new MemberListAdapter(owner.memberRecycler, owner, owner.memberList, owner, owner, owner.imagePicker);
       owner.memberRecycler.setAdapter(owner.memberAdapter);
       // Set after the adapter is attached; the listener is given this callback.
       owner.memberAdapter.setDataListener(new MemberManagmentScrollListener(this));
   }
}
