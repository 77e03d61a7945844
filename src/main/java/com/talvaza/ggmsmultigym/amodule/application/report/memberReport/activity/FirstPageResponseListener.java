/*
 * Turns the first page of the member report from a JSON array into MemberItem rows in the
 * activity's shared items list. It then attaches a fresh adapter over that list, closes the
 * progress dialog and registers a ScrollEndListener so that scrolling loads later pages. The
 * filter is kept here because the load-more path reads it to request those pages with the same
 * filter.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.member.MemberItem;
import report.member.MemberReportAdapter;

class FirstPageResponseListener implements Response.Listener<JSONArray> {
    final MemReport report;
    final String filter;

    FirstPageResponseListener(MemReport report, String filter) {
        this.report = report;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response) {

        report.headerLayout.setVisibility(View.VISIBLE);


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
                // Plan details are copied only when plan_name is neither empty nor the text
                // "null", which is how org.json's getString renders a JSON null. Otherwise plan,
                // expiry, total and due amount all show NA.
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
            // A missing key throws before the item is complete, and the exception is only printed.
            // The item is still added with whatever fields were set before the throw.
            report.items.add(item);
        }

        report.reportAdapter=new MemberReportAdapter(report.recyclerView,report.items);
        report.recyclerView.setAdapter(report.reportAdapter);
        report.progressDialog.dismiss();
        report.reportAdapter.setOnLoadMoreListener(new ScrollEndListener(this));

    }
}
