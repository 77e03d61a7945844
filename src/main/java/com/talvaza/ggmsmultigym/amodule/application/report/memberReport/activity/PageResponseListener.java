/*
 * Appends one later page of report rows to the shared items list and refreshes the adapter. It
 * parses each row the same way as FirstPageResponseListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.member.MemberItem;

class PageResponseListener implements  Response.Listener<JSONArray> {
    private final MemReport report;

    PageResponseListener(MemReport report) {

        this.report = report;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Clearing the marker lets ScrollEndListener start the next page load.
        report.loadingState = "";

        for (int i = 0; i < response.length(); i++) {
            MemberItem item = new MemberItem();

            try {
                JSONObject jo = response.getJSONObject(i);
                item.setRegistrationNo(jo.getString("id"));
                String id = jo.getString("mem_id");

                item.setMemberId(id);

                item.setIdPrefix(jo.getString("m_prefix"));

                item.setName(jo.getString("member_name"));

                item.setMobile(jo.getString("cell_phone"));
                // Same rule as the first page: an empty plan_name or the text "null" gives NA for
                // plan, expiry, total and due amount.
                if (jo.getString("plan_name") != null && !jo.getString("plan_name").equals("null") && !jo.getString("plan_name").isEmpty()) {
                    item.setPlan(jo.getString("plan_name"));
                    item.setExpiryDate(jo.getString("expiry_date"));
                    item.setTotal(jo.getString("amount"));
                    item.setDueAmount(jo.getString("due_amount"));
                } else {
                    item.setPlan("NA");
                    item.setExpiryDate("NA");
                    item.setTotal("NA");
                    item.setDueAmount("NA");
                }




            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The item is added even after a JSONException, holding whatever fields were set
            // before the throw.
            report.items.add(item);


        }

        // An empty array adds nothing but still refreshes and clears the marker. With 100 or more
        // rows, the next scroll to the end then asks for the following page.
        report.reportAdapter.notifyDataSetChanged();
        report.reportAdapter.resetLoading();
    }
}
