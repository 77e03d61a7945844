/*
 * Appends a later page of joined members to the existing memberList, parsing each object as
 * MembersResponseListener does, then refreshes the adapter and calls its resetLoading.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.member.MemberItem;

class RefreshMembersListener implements Response.Listener<JSONArray> {
    final JoinMember activity;

    RefreshMembersListener(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Cleared first, so JoinLoadMoreListener may start another load once the list is
        // refreshed; an empty page still clears it.
        activity.loadingState = "";
        for (int i = 0; i < response.length(); i++) {
            MemberItem item = new MemberItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                item.setRegistrationNo(jsonObject.getString("id"));
                item.setMemberId(jsonObject.getString("mem_id"));
                item.setIdPrefix(jsonObject.getString("m_prefix"));
                item.setName(jsonObject.getString("member_name"));
                item.setMobile(jsonObject.getString("cell_phone"));

                // Same rule as the first page: an empty or "null" plan_name gives "NA" in the four
                // plan fields.
                if (jsonObject.getString("plan_name") != null &&
                        !jsonObject.getString("plan_name").equals("null") && !jsonObject.getString("plan_name").isEmpty()) {
                    item.setPlan(jsonObject.getString("plan_name"));
                    item.setExpiryDate(jsonObject.getString("expiry_date"));
                    item.setTotal(jsonObject.getString("amount"));
                    item.setDueAmount(jsonObject.getString("due_amount"));
                } else {
                    item.setPlan("NA");
                    item.setExpiryDate("NA");
                    item.setTotal("NA");
                    item.setDueAmount("NA");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.memberList.add(item);
        }
        // The adapter is the one MembersResponseListener created, so this step relies on the first
        // page having loaded.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.resetLoading();
    }
}
