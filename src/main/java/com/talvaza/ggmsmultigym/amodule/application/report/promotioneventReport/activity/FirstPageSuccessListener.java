/*
 * Turns the first page of promotion event rows into list items and installs the list. It swaps the
 * spinner for the content area and converts each JSON object into a PromotionEventItem appended to
 * the activity's shared items list. It then builds the adapter over that list and attaches a
 * LoadMoreListener that drives later pages.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.promotion.PromotionAdapter;
import app.promotion.PromotionEventItem;

class FirstPageSuccessListener implements Response.Listener<JSONArray> {
    final PromotionEvent activity;

    FirstPageSuccessListener(PromotionEvent promotionEvent) {
        this.activity = promotionEvent;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            PromotionEventItem member = new PromotionEventItem();
            // A row missing any of the six keys throws JSONException and is skipped; the other
            // rows are still added.
            try {
                JSONObject object = response.getJSONObject(i);
                member.setMemId(object.getString("mem_id"));
                member.setPrefix(object.getString("m_prefix"));
                member.setMemberName(object.getString("member_name"));
                member.setCellPhone(object.getString("cell_phone"));
                member.setMemberAddress(object.getString("member_address"));
                member.setAboutGym(object.getString("about_gym"));
                activity.items.add(member);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter wraps the same list object, so rows that later page listeners append show up
        // after a notify call.
        activity.adapter = new PromotionAdapter(activity.recyclerView, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.adapter.setOnLoadMoreListener(new LoadMoreListener(this));
    }
}
