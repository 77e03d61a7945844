/*
 * Appends a later page of renewal records to the activity's members list, which is the same list
 * the adapter displays. It then refreshes the adapter and clears its loading flag so scrolling can
 * request again.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NextPageResponseListener implements Response.Listener<JSONArray>{

    final RenewedMember member;

    NextPageResponseListener(RenewedMember member) {
        this.member = member;
    }

    @Override
    public void onResponse(JSONArray array) {
        // Clearing loadState first lets LoadMoreHandler accept the next load request; it is
        // cleared even when the array is empty.
        member.loadState="";
        for (int i = 0; i < array.length(); i++) {
            RenewedMemberInfo info = new RenewedMemberInfo();
            try {
                JSONObject doc = array.getJSONObject(i);
                info.setId(doc.getString("id"));
                info.setEntryDate(doc.getString("entry_date"));
                info.setMemberId(
                        (doc.has("m_prefix")
                                ? doc.getString("m_prefix")
                                : "")+ doc.getString("mem_id")
                );
                info.setMemberName(doc.getString("member_name"));
                info.setPlanName(doc.getString("plan_name"));
                info.setStartDate(doc.getString("start_datee"));
                info.setExpiryDate(doc.getString("expiry_date"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even when a key was missing, since the add comes after the catch.
            member.members.add(info);
        }
        member.adapter.notifyDataSetChanged();
        member.adapter.finishLoading();
    }
}
