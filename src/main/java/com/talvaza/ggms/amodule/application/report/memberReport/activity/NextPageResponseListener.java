/*
 * Appends a later page of the report to the activity's members list and refreshes the existing
 * adapter. Each JSON object is parsed the same way as in the first-page listener, and clearing
 * loadMoreState lets LoadMoreListener start the following page.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import app.report.member.MemberReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NextPageResponseListener implements Response.Listener<JSONArray>
{
    final MemReport report;

    NextPageResponseListener(MemReport activity)
    {
        this.report = activity;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        // Cleared before parsing so the next scroll to the end can request another page; an empty
        // array clears it too.
        report.loadMoreState = "";

        for (int i = 0; i < response.length(); i++)
        {
            MemberReportItem memberReportItem = new MemberReportItem();
            try
            {
                JSONObject obj = response.getJSONObject(i);


                memberReportItem.setSerialNo(obj.getString("id"));
                memberReportItem.setMemberId(obj.getString("id"));
                memberReportItem.setName(obj.getString("member_name"));
                memberReportItem.setMobile(obj.getString("cell_phone"));

                // Members without a plan, sent as the text "null" or an empty string, show "NA" in
                // all four plan columns.
                if (obj.getString("plan_name") == null || obj.getString("plan_name").equals("null") || obj.getString("plan_name").isEmpty())
                {
                    memberReportItem.setPlan("NA");
                    memberReportItem.setExpDate("NA");
                    memberReportItem.setTotal("NA");
                    memberReportItem.setDueAmount("NA");
                }
                else
                {
                    memberReportItem.setPlan(obj.getString("plan_name"));
                    memberReportItem.setExpDate(obj.getString("expiry_date"));
                    memberReportItem.setTotal(obj.getString("amount"));
                    memberReportItem.setDueAmount(obj.getString("due_amount"));
                }
            }
            catch (JSONException e)
            {
                // On a parse error the partly filled item is still appended below.
                e.printStackTrace();
            }

            report.members.add(memberReportItem);
        }

        // Redraws every row rather than only the appended range, then lets the adapter reset its
        // loading state.
        report.memberAdapter.notifyDataSetChanged();
        report.memberAdapter.resetLoading();
    }
}
