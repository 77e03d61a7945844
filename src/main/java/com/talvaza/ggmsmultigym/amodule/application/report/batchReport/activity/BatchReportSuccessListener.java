package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import report.batch.BatchReportAdapter;
import report.batch.BatchReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Appends one item per member row to reportItems, then rebuilds the adapter, replacing the empty
 * one the spinner listener installed. A reply for a batch picked before the current one is dropped.
 */
class BatchReportSuccessListener implements Response.Listener<JSONArray> {

    final BatchReport report;
    final ProgressDialog progressDialog;
    // List that loadBatchReport set up for the batch this request was made for.
    final List<BatchReportItem> requestItems;

    BatchReportSuccessListener(BatchReport report, ProgressDialog progressDialog) {
        this.report = report;
        this.progressDialog = progressDialog;
        this.requestItems = report.reportItems;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressDialog.dismiss();
        if (report.reportItems != requestItems) {
            // Another batch was picked since this request was made.
            return;
        }

        for (int i = 0; i < response.length(); i++) {
            // A new item is made per row and added only after every field is read. A row that
            // fails part way is never added.
            BatchReportItem oB = new BatchReportItem();

            try {
                JSONObject oData = response.getJSONObject(i);
                oB.setMemberName(oData.getString("member_name"));
                oB.setMemId(oData.getString("mem_id"));
                oB.setMPrefix(oData.getString("m_prefix"));
                oB.setPlanName(oData.getString("plan_name"));
                oB.setStartDate(oData.getString("start_date"));
                oB.setExpiryDate(oData.getString("expiry_date"));

                report.reportItems.add(oB);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs even for an empty response, which leaves an empty list on screen.
        report.reportAdapter = new BatchReportAdapter(report.reportList, report.reportItems);
        report.reportList.setAdapter(report.reportAdapter);
    }
}
