/*
 * Appends a further batch of members to the member screen's existing list and refreshes the
 * adapter already in place instead of building a new one. It resets owner.searchQuery to "" and
 * parses elements with the same key mapping and type split as MemberListCallback. It then notifies
 * the adapter and calls resetRefreshing. It dereferences owner.memberAdapter and does not touch
 * visibility, so it depends on an earlier response having installed the adapter.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action.MemberData;

class MemberManagmentListLoader implements com.android.volley.Response.Listener<JSONArray> {
   final MemberManagment owner;
   final String type;
   MemberManagmentListLoader(MemberManagment owner, String type) {
       this.owner=owner;
       this.type=type;
    }
   @Override
   public void onResponse(JSONArray response) {
       // Cleared at the start of each response, before any element is parsed.
       owner.searchQuery = "";
       for(int i =0;i<response.length();i++)
       {
           // Appended even if parsing fails partway, keeping only the fields set before the
           // missing key.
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

               // These four types, matched case-insensitively, read plan amount and invoice number
               // and blank the add-on.
               if (type.equalsIgnoreCase("PT") ||type.equalsIgnoreCase("groupx") ||type.equalsIgnoreCase("PTEXP") ||type.equalsIgnoreCase("groupxexp")   ){
                   memberData.setPaidAmount(data.getString("plan_amount"));
                   memberData.setInvoiceNumber(data.getString("invoice_no"));
                   memberData.setAddOn("");
               }
               // Complement of the check above, so each element gets exactly one of the two
               // blocks.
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
           // Added after the existing entries; nothing is removed or replaced.
           owner.memberList.add(memberData);
       }
       // Notified once after the loop, so the adapter redraws with the whole batch at once.
       owner.memberAdapter.notifyDataSetChanged();
       // Comes after the notify, so the adapter's refresh reset happens once the new rows are
       // already in the list.
       owner.memberAdapter.resetRefreshing();
   }
}
