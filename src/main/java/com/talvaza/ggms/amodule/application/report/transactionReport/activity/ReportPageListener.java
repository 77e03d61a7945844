/*
 * Appends a later page of per-member summary rows to TransactionReport's items and refreshes the
 * adapter created by ReportFirstPageListener.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import app.transaction.report.TransactionReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportPageListener implements Response.Listener<JSONArray> {

    final TransactionReport report;

    ReportPageListener(TransactionReport report) {
        this.report = report;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Cleared first so the next scroll to the end can start another load; on error it stays
        // set.
        report.pageState = "";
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
                e.printStackTrace();
            }
            // Rows whose parsing failed are still added, partly filled.
            report.items.add(followUpReportItem);
        }


        // Every row is redrawn, not just the new range.
        report.adapter.notifyDataSetChanged();

        report.adapter.resetLoading();

    }
}
