/*
 * Adds a later page of renewal rows to the shared members list and refreshes the adapter, which
 * reopens paging for the next scroll to the end.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NextPageResponseListener implements Response.Listener<JSONArray> {

    final RenewedMember activity;

    NextPageResponseListener(RenewedMember renewedMember) {
        activity = renewedMember;
    }

    @Override
    public void onResponse(JSONArray response) {
        // This is cleared first so LoadMoreListener can fire again; on an empty array nothing is
        // added, yet the next scroll to the bottom requests the following page number.
        activity.loadStatus = "";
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
            activity.members.add(members);
        }
        activity.adapter.notifyDataSetChanged();
        activity.adapter.setLoaded();
    }
}
