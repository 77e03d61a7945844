/*
 * Appends a later page of referred-member rows to the shared items list, applying the same
 * referrer_name rule as the first page, then refreshes the adapter.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.referred.menu.ReferredMenuItem;

class PageSuccessListener implements Response.Listener<JSONArray> {
    final ReferredReport activity;

    PageSuccessListener(ReferredReport referredReport) {
        this.activity = referredReport;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Cleared before parsing, even for an empty page, so the next scroll may fetch again; with
        // 100 or more rows an empty response still lets a further page be requested.
        activity.pagingState = "";
        for (int i = 0; i < response.length(); i++) {
            ReferredMenuItem member = new ReferredMenuItem();
            try {
                JSONObject object = response.getJSONObject(i);
                member.setMemId(object.getString("mem_id"));
                member.setPrefix(object.getString("m_prefix"));
                member.setMemberName(object.getString("member_name"));
                member.setCellPhone(object.getString("cell_phone"));
                member.setMemberAddress(object.getString("member_address"));
                if (object.getString("referrer_name") != null && !object.getString("referrer_name").equals("null")) {
                    member.setReferrerName(object.getString("referrer_name"));

                } else member.setReferrerName("");

                activity.items.add(member);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A full data change is notified because the appended count is not tracked; the adapter's
        // setLoaded follows.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.setLoaded();
    }
}
