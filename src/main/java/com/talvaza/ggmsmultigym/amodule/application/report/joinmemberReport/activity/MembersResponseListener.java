/*
 * Handles the first join-member page. Each JSON object becomes a MemberItem appended to
 * memberList. A MemberReportAdapter is then created over that list, the progress bar is hidden,
 * and JoinLoadMoreListener is registered so scrolling can fetch more pages.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.member.MemberItem;
import report.member.MemberReportAdapter;

class MembersResponseListener implements Response.Listener<JSONArray> {
    final JoinMember activity;

    MembersResponseListener(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            MemberItem item = new MemberItem();
            // If a key is missing, the JSONException is printed and the item is still added,
            // holding only the fields set before the failure.
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                item.setRegistrationNo(jsonObject.getString("id"));
                item.setMemberId(jsonObject.getString("mem_id"));
                item.setIdPrefix(jsonObject.getString("m_prefix"));
                item.setName(jsonObject.getString("member_name"));
                item.setMobile(jsonObject.getString("cell_phone"));

                // A plan_name that is empty or the text "null" counts as no plan: plan, expiry,
                // total and due become "NA" instead of the server's values.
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
        // Built after the loop so the adapter starts with the whole first page; an empty response
        // gives an empty list, which never reaches the 100 rows load-more needs.
        activity.adapter = new MemberReportAdapter(activity.recyclerView, activity.memberList);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);

        activity.adapter.setOnLoadMoreListener(new JoinLoadMoreListener(this));
    }
}
