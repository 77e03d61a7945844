/*
 * Appends a later page of promotion event rows to the shared items list and refreshes the adapter,
 * reopening paging for the next scroll.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.promotion.PromotionEventItem;

class PageSuccessListener implements Response.Listener<JSONArray> {
    final PromotionEvent activity;

    PageSuccessListener(PromotionEvent promotionEvent) {
        this.activity = promotionEvent;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Reset before parsing, even for an empty response, so LoadMoreListener may fire again on
        // the next scroll.
        activity.pagingState = "";
        // As on the first page, a row missing a key is skipped and the rest are still appended.
        for (int i = 0; i < response.length(); i++) {
            PromotionEventItem member = new PromotionEventItem();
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
        // Notifies a full data change rather than an inserted range; the adapter's setLoaded
        // follows once the new rows are in the list.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.setLoaded();
    }
}
