/*
 * Handles the first page of the join-member report. Each JSON object becomes a MemberReportItem
 * appended to JoinMember.members. The adapter is then created over that list and bound to the
 * RecyclerView, the progress bar is hidden and a ScrollLoadListener is attached. The adapter must
 * exist before FirstPageResponseListener or NextPageRunnable run, since both notify it, and among
 * these listeners only this one creates it.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import android.view.View;
import app.report.member.MemberReportAdapter;
import app.report.member.MemberReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MembersResponseListener implements Response.Listener<JSONArray> {
    final JoinMember joinMember;

    MembersResponseListener(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            MemberReportItem memberItem = new MemberReportItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                memberItem.setSerialNo(jsonObject.getString("id"));
                memberItem.setMemberId(jsonObject.getString("id"));
                memberItem.setName(jsonObject.getString("member_name"));
                memberItem.setMobile(jsonObject.getString("cell_phone"));
                // A plan_name that is empty or the text "null" (org.json's rendering of JSON null)
                // marks a member without a plan, and all four plan fields become "NA".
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
        this.joinMember.adapter = new MemberReportAdapter(this.joinMember.recyclerView, this.joinMember.members);
        this.joinMember.recyclerView.setAdapter(this.joinMember.adapter);
        this.joinMember.progressBar.setVisibility(View.GONE);
        // Attached after setAdapter, so load-more is only wired up once the first page is bound.
        this.joinMember.adapter.setOnLoadMoreListener(new ScrollLoadListener(this));
    }
}
