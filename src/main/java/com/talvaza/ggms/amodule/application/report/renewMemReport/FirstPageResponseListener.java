/*
 * Turns the first page of the report, a JSON array of renewal rows, into RenewalEntry objects
 * added to the activity's shared members list. It then builds the adapter over that same list and
 * attaches the load-more listener that drives every later page.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FirstPageResponseListener implements Response.Listener<JSONArray> {

    final RenewedMember activity;

    FirstPageResponseListener(RenewedMember renewedMember) {
        activity = renewedMember;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            RenewalEntry members = new RenewalEntry();
            try {

                JSONObject pobject = response.getJSONObject(i);
                members.setId(pobject.getString("id"));
                members.setEntryDate(pobject.getString("entry_date"));
                members.setMemberId(pobject.getString("member_id"));
                members.setMemberName(pobject.getString("member_name"));
                members.setPlanName(pobject.getString("plan_name"));
                members.setStartDate(pobject.getString("start_datee"));
                members.setExpiryDate(pobject.getString("expiry_date"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A missing key or a non-object element stops filling this row, but the entry is still
            // added: if plan_name is absent, id through member name are set and plan, start and
            // expiry stay null.
            activity.members.add(members);
        }
        activity.adapter = new RenewedMemberAdapter(activity.recyclerView, activity.members);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
        activity.adapter.setOnLoadMoreListener(new LoadMoreListener(this));
    }
}
