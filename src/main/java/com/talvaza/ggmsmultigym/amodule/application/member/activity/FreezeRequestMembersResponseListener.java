/*
 * Volley listener that turns the JSON array of freeze requests into MemberData entries and appends
 * them to the FreezeRequest screen's list. It then binds a new adapter, built with the screen and
 * the "admin" string, to the list view. Each element is read field by field, and the two optional
 * keys default to an empty string.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action2.FreezeRequestAdapter;
import app.member.action2.MemberData;

class FreezeRequestMembersResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    FreezeRequest request;

    FreezeRequestMembersResponseListener(FreezeRequest param)
    {
        request = param;
    }
    @Override
    public void onResponse(JSONArray array) {
        // The dialog is closed before parsing, so it goes away even when the array is empty, and
        // the list view is shown whatever follows.
        request.progressDialog.dismiss();
        request.freezeList.setVisibility(View.VISIBLE);
        MemberData activeMember;
        for (int i = 0; i < array.length(); i++) {
            activeMember = new MemberData();
            try{
                JSONObject livinfo = array.getJSONObject(i);

                activeMember.setMemberId(livinfo.getString("member_id"));
                activeMember.setGymPrefix(livinfo.getString("gym_prefix"));
                activeMember.setId(livinfo.getString("id"));
                activeMember.setMemId(livinfo.getString("mem_id"));
                activeMember.setMemberName(livinfo.getString("member_name"));
                activeMember.setMemberAddress(livinfo.getString("member_address"));
                activeMember.setCellPhone(livinfo.getString("cell_phone"));
                activeMember.setGender(livinfo.getString("gender"));
                activeMember.setStartDate(livinfo.getString("start_date"));
                activeMember.setExpiryDate(livinfo.getString("expiry_date"));
                activeMember.setImage(livinfo.getString("image"));
                activeMember.setPlanName(livinfo.getString("plan_name"));
                activeMember.setPaidAmount(livinfo.getString("paid_amount"));
                activeMember.setDueAmount(livinfo.getString("due_amount"));
                activeMember.setAmount(livinfo.getString("amount"));
                activeMember.setDateTime(livinfo.getString("date_time"));
                activeMember.setStatus(livinfo.getString("status"));
                activeMember.setFStartDate(livinfo.getString("f_start_date"));
                activeMember.setFEndDate(livinfo.getString("f_end_date"));
                // Only verify and gym_id are checked with has(); any other missing key throws
                // JSONException.
                if (livinfo.has("verify")) {
                    activeMember.setVerify(livinfo.getString("verify"));
                }
                else {
                    activeMember.setVerify("");
                }
                if (livinfo.has("gym_id")) {
                    // The gym_id value is stored through setOrgId.
                    activeMember.setOrgId(livinfo.getString("gym_id"));
                }
                else {
                    activeMember.setOrgId("");
                }
            }catch(JSONException e){
                e.printStackTrace();
                // After a parse failure, the item keeps the fields set before the bad key and is
                // still added below.
                request.progressDialog.dismiss();
            }
            // The freezes list is appended to, not cleared, so entries from earlier responses
            // stay.
            request.freezes.add(activeMember);
        }

        request.freezeAdapter = new FreezeRequestAdapter(request.getBaseContext(), request.freezes,request,"admin");
        request.freezeList.setAdapter(request.freezeAdapter);
    }
}
