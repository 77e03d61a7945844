/*
 * Turns the first page of the renewal report, a JSON array of member records, into
 * RenewedMemberInfo objects and appends them to the activity's members list. It then creates the
 * adapter over that same list, attaches it and hides the progress bar. It also installs
 * LoadMoreHandler, which reaches the activity through this listener's member field to fetch later
 * pages.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FirstPageResponseListener implements Response.Listener<JSONArray>{

    final RenewedMember member;

    FirstPageResponseListener(RenewedMember member) {
        this.member = member;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            RenewedMemberInfo info = new RenewedMemberInfo();
            try {
                JSONObject doc = response.getJSONObject(i);
                info.setEntryDate(doc.getString("entry_date"));
                // An optional m_prefix is placed in front of mem_id, so prefix GM and id 12 give
                // GM12; without that key only mem_id is used.
                info.setMemberId((doc.has("m_prefix")
                        ? doc.getString("m_prefix") : "")+doc.getString("mem_id"));
                info.setMemberName(doc.getString("member_name"));
                info.setPlanName(doc.getString("plan_name"));
                info.setStartDate(doc.getString("start_datee"));
                info.setExpiryDate(doc.getString("expiry_date"));
                info.setId(doc.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A record that fails to parse is still added, because the add comes after the catch;
            // it keeps whatever fields were set before the failing key.
            member.members.add(info);
        }
        //initialize adapter
        member.adapter = new RenewedMemberAdapter(member.recyclerView, member.members);
        member.recyclerView.setAdapter(member.adapter);
        member.progressBar.setVisibility(View.GONE);
        //set load more listener for the RecyclerView adapter
        member.adapter.setOnLoadMoreListener(new LoadMoreHandler(this));
    }
}
