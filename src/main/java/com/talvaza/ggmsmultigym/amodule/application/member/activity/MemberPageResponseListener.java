/*
 * Turns one page of members from a JSON array into MemberData objects, appends them to the member
 * list screen's list and refreshes the adapter. Which keys are read depends on memberType: PT,
 * groupx, PTEXP and groupxexp read plan amount and invoice number, all others read the full
 * profile. A parse error on one element is printed and the partly filled member is still added, so
 * the list grows by exactly the array length.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.member.action2.MemberData;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberPageResponseListener implements Response.Listener<JSONArray> {

    final MemberManagment memberListScreen;
    /**
     * memberType is compared ignoring case and picks which per-type keys each element must have.
     */
    final String memberType;

    MemberPageResponseListener(final MemberManagment memberListScreen, final String memberType){
        this.memberListScreen = memberListScreen;
        this.memberType = memberType;
    }

    @Override
    public void onResponse(final JSONArray response) {
        // searchQuery is cleared on every page arrival, before any element is processed.
        memberListScreen.searchQuery = "";
        for(int i = 0; i<response.length(); i++){

            MemberData member = new MemberData();
            // getString throws JSONException when a key is absent, which ends this element's
            // parsing at that key; fields before it keep their values and later ones stay unset.
            try {

                JSONObject dataObject = response.getJSONObject(i);

                member.setId(dataObject.getString("id"));
                member.setMemId(dataObject.getString("mem_id"));
                member.setMemberName(dataObject.getString("member_name"));
                member.setMemberAddress(dataObject.getString("member_address"));
                member.setCellPhone(dataObject.getString("cell_phone"));
                member.setVip(dataObject.getString("vip"));
                member.setGender(dataObject.getString("gender"));
                member.setStartDate(dataObject.getString("start_date"));
                member.setExpiryDate(dataObject.getString("expiry_date"));
                member.setImage(dataObject.getString("image"));
                member.setFreezeDate(dataObject.getString("freeze_date"));
                member.setPlanId(dataObject.getString("plan_id"));
                member.setPlanName(dataObject.getString("plan_name"));
                member.setPaidAmount(dataObject.getString("paid_amount"));
                member.setDueAmount(dataObject.getString("due_amount"));
                member.setTrash(dataObject.getString("trash"));
                member.setDate(dataObject.getString("date"));
                // These four keys are optional: when absent the field is set to an empty string
                // instead of failing the element.
                if(dataObject.has("verify")) {
                    member.setVerify(dataObject.getString("verify"));
                } else {
                    member.setVerify("");
                }
                if(dataObject.has("otp")) {
                    member.setOtp(dataObject.getString("otp"));
                } else {
                    member.setOtp("");
                }
                if(dataObject.has("gym_id")) {
                    // gym_id fills both gymId and orgId; when it is absent only gymId is set to
                    // "", and orgId is not set here.
                    member.setGymId(dataObject.getString("gym_id")); member.setOrgId(dataObject.getString("gym_id"));
                } else {
                    member.setGymId("");
                }
                if(dataObject.has("prefix_name")) {
                    member.setPrefixName(dataObject.getString("prefix_name"));
                } else {
                    member.setPrefixName("");
                }

                // For these four types batch is always "", and the amount comes from plan_amount
                // rather than amount.
                if (memberType.equalsIgnoreCase("PT") || memberType.equalsIgnoreCase("groupx")
                        ||  memberType.equalsIgnoreCase("PTEXP") || memberType.equalsIgnoreCase("groupxexp")) {
                    member.setAmount(dataObject.getString("plan_amount"));
                    member.setInvoiceNo(dataObject.getString("invoice_no"));
                    member.setBatch("");
                }

                // This condition is the exact negation of the one above, so each element goes
                // through exactly one of the two blocks.
                if (!memberType.equalsIgnoreCase("PT") && !memberType.equalsIgnoreCase("groupx")
                        &&  !memberType.equalsIgnoreCase("PTEXP") && !memberType.equalsIgnoreCase("groupxexp")) {

                    member.setHomePhone(dataObject.getString("home_phone"));
                    member.setDob(dataObject.getString("dob"));
                    member.setGmail(dataObject.getString("gmail"));
                    member.setAmount(dataObject.getString("amount"));
                    member.setMarriageAnniversary(dataObject.getString("marriage_anniversary"));
                    member.setDesignation(dataObject.getString("designation"));
                    member.setEmergencyName(dataObject.getString("emergency_name"));
                    member.setEmergencyPhone(dataObject.getString("emergency_phone"));
                    member.setReferred(dataObject.getString("referred"));
                    member.setCompanyName(dataObject.getString("company_name"));
                    member.setCompGst(dataObject.getString("comp_gst"));
                    member.setUid(dataObject.getString("uid"));
                    member.setReceiptNo(dataObject.getString("receipt_no"));
                    member.setReceiptPt(dataObject.getString("receipt_pt"));
                    member.setBatch(dataObject.getString("batch"));
                    member.setId1(dataObject.getString("id1"));
                    member.setId2(dataObject.getString("id2"));
                    member.setId3(dataObject.getString("id3"));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added outside the try, so an element that failed mid-way is still appended; e.g.
            // three elements where the second lacks plan_name add three members, the second
            // without plan name and every later field.
            memberListScreen.memberList.add(member);
        }
        // The adapter is notified once per page, after every element is appended, and resetLoading
        // follows it.
        memberListScreen.memberAdapter.notifyDataSetChanged();
        memberListScreen.memberAdapter.resetLoading();
    }
}
