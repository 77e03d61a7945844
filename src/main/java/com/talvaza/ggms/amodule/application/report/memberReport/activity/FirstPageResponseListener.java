/*
 * Turns the first page of the report, a JSON array of member objects, into MemberReportItem rows
 * appended to the activity's shared members list. It then installs a new adapter on the recycler
 * view, closes the wait dialog and wires load-more. It keeps the filter of the request so that
 * later pages, fetched through LoadMoreListener and LoadMoreRunnable, ask for the same report
 * type.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import android.view.View;

import app.report.member.MemberReportAdapter;
import app.report.member.MemberReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FirstPageResponseListener implements Response.Listener<JSONArray>
{
    /**
     * Read by LoadMoreRunnable to build the next-page URL with the same report type.
     */
    final String  filter;
    final MemReport report;

    FirstPageResponseListener(MemReport activity, String filter)
    {
        this.report = activity;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        report.headerLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < response.length(); i++)
        {
            MemberReportItem mem = new MemberReportItem();
            try
            {
                JSONObject obj = response.getJSONObject(i);


                mem.setSerialNo(obj.getString("id"));
                mem.setMemberId(obj.getString("id"));
                mem.setName(obj.getString("member_name"));
                mem.setMobile(obj.getString("cell_phone"));

                // A member with no plan, sent as the text "null" or an empty string, gets "NA" for
                // plan, expiry, total and due; any other member copies the four fields as sent.
                if (obj.getString("plan_name") == null || obj.getString("plan_name").equals("null") || obj.getString("plan_name").isEmpty())
                {
                    mem.setPlan("NA");
                    mem.setExpDate("NA");
                    mem.setTotal("NA");
                    mem.setDueAmount("NA");
                }
                else
                {
                    mem.setPlan(obj.getString("plan_name"));
                    mem.setExpDate(obj.getString("expiry_date"));
                    mem.setTotal(obj.getString("amount"));
                    mem.setDueAmount(obj.getString("due_amount"));
                }
            }
            catch (JSONException e)
            {
                // A missing or mistyped field stops filling this item, but it is still added below
                // with whatever setters already ran.
                e.printStackTrace();
            }

            report.members.add(mem);
        }


        // Replaces the adapter set by MemReportItemSelectedListener, over the same members list.
        report.memberAdapter = new MemberReportAdapter(report.recyclerView, report.members);
        report.recyclerView.setAdapter(report.memberAdapter);
        report.progressDialog.dismiss();

        // Paging is wired only after the first page has arrived, so scrolling cannot ask for page
        // 2 before page 1 is shown.
        report.memberAdapter.setOnLoadMoreListener(new LoadMoreListener(this));
    }
}
