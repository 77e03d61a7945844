/*
 * Converts the first page of referred-member rows into ReferredMenuItem entries in the activity's
 * shared list. It then swaps the spinner for the content area, builds a ReferredMenuAdapter over
 * that list and hooks up a LoadMoreListener for later pages.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.referred.menu.ReferredMenuAdapter;
import app.referred.menu.ReferredMenuItem;

class FirstPageSuccessListener implements Response.Listener<JSONArray> {
    final ReferredReport activity;

    FirstPageSuccessListener(ReferredReport referredReport) {
        this.activity = referredReport;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        // Rows are added in response order.
        for (int i = 0; i < response.length(); i++) {
            ReferredMenuItem member = new ReferredMenuItem();
            try {
                JSONObject object = response.getJSONObject(i);
                member.setMemId(object.getString("mem_id"));
                member.setPrefix(object.getString("m_prefix"));
                member.setMemberName(object.getString("member_name"));
                member.setCellPhone(object.getString("cell_phone"));
                member.setMemberAddress(object.getString("member_address"));
                // A referrer_name whose text is the literal "null" is stored as an empty string; a
                // missing key throws instead and drops the whole row.
                if (object.getString("referrer_name") != null && !object.getString("referrer_name").equals("null")) {
                    member.setReferrerName(object.getString("referrer_name"));

                } else member.setReferrerName("");

                activity.items.add(member);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter holds the same list object that the page listeners append to later.
        activity.adapter = new ReferredMenuAdapter(activity.recyclerView, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.adapter.setOnLoadMoreListener(new LoadMoreListener(this));
    }
}
