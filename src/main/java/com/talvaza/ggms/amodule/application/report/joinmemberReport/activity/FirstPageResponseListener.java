/*
 * Appends a later page of join-member rows to JoinMember.members and refreshes the existing
 * adapter; JoinMember.loadPage registers it as the success listener. Clearing loadState at the
 * start reopens the gate in ScrollLoadListener, so the next scroll to the end can fetch another
 * page.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import app.report.member.MemberReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FirstPageResponseListener implements Response.Listener<JSONArray> {
    final JoinMember joinMember;

    FirstPageResponseListener(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public void onResponse(JSONArray response) {
        joinMember.loadState = "";
        for (int i = 0; i < response.length(); i++) {
            MemberReportItem memberItem = new MemberReportItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // The serial number and the member id are both taken from the "id" key.
                memberItem.setSerialNo(jsonObject.getString("id"));
                memberItem.setMemberId(jsonObject.getString("id"));
                memberItem.setName(jsonObject.getString("member_name"));
                memberItem.setMobile(jsonObject.getString("cell_phone"));
                // org.json's getString returns the text "null" for a JSON null. A member whose
                // plan is null or empty therefore gets "NA" for plan, expiry, total and due amount
                // instead of those keys being read.
                if ((jsonObject.getString("plan_name") != null) && (!jsonObject.getString("plan_name").equals("null")) && (!jsonObject.getString("plan_name").isEmpty())) {
                    memberItem.setPlan(jsonObject.getString("plan_name"));
                    memberItem.setExpDate(jsonObject.getString("expiry_date"));
                    memberItem.setTotal(jsonObject.getString("amount"));
                    memberItem.setDueAmount(jsonObject.getString("due_amount"));
                } else {
                    memberItem.setPlan("NA");
                    memberItem.setExpDate("NA");
                    memberItem.setTotal("NA");
                    memberItem.setDueAmount("NA");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.joinMember.members.add(memberItem);
        }
        // The adapter already holds the members list, so notifying the whole data set is enough to
        // show the new rows.
        this.joinMember.adapter.notifyDataSetChanged();
        this.joinMember.adapter.resetLoading();
    }
}
