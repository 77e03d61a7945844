/*
 * Turns the first page of the gym-wide transaction summary into report items, one per member with
 * debit, credit and due values, then builds and attaches the adapter. The adapter exists only
 * after this runs, so the load-more listener attached at the end and ReportPageListener depend on
 * it.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.view.View;

import app.transaction.report.TransactionReportAdapter;
import app.transaction.report.TransactionReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportFirstPageListener implements Response.Listener<JSONArray> {

    final TransactionReport report;

    ReportFirstPageListener(TransactionReport report) {
        this.report = report;
    }

    @Override
    public void onResponse(JSONArray response) {

        for (int i=0;i<response.length();i++){
            TransactionReportItem followUpReportItem = new TransactionReportItem();
            JSONObject jObj = null;
            try {
                jObj = response.getJSONObject(i);
                followUpReportItem.setMemberName(jObj.getString("member_name"));
                followUpReportItem.setDebit(jObj.getString("debit"));
                followUpReportItem.setCredit(jObj.getString("credit"));
                followUpReportItem.setDue(jObj.getString("due"));
                followUpReportItem.setId(jObj.getString("id"));
            } catch (JSONException e) {
                // A missing key skips the rest of that row's fields, but the item is still
                // appended.
                e.printStackTrace();
            }
            report.items.add(followUpReportItem);
        }



        // Built after the loop, so the adapter starts with every row of page 1.
        report.adapter = new TransactionReportAdapter(report, report.reportList, report.items);
        report.reportList.setAdapter(report.adapter);

        report.progressBar.setVisibility(View.GONE);
        report.contentLayout.setVisibility(View.VISIBLE);

        report.adapter.setOnLoadMoreListener(new ReportLoadMoreListener(this));


    }
}
