/*
 * Turns a batch-report response into BatchReportItem rows for BatchReport's list. The constructor
 * captures the reportItems list that was current when loadReport built the request. onResponse
 * compares that list by identity with the activity's current one to drop superseded responses. It
 * then appends one item per valid JSON object and binds a new adapter over the filled list to
 * reportList.
 */
package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import app.report.batch.BatchReportAdapter;
import report.batch.BatchReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportResponseListener implements Response.Listener<JSONArray> {
    final BatchReport report;
    final ProgressDialog pDialog;
    // List that loadReport set up for the batch this request was made for.
    final Object requestItems;

    ReportResponseListener(BatchReport batchreport, ProgressDialog progressdialog) {
        report = batchreport;
        pDialog = progressdialog;
        // This is correct only because loadReport assigns its new list before constructing this
        // listener.
        requestItems = batchreport.reportItems;
    }

    @Override
    public void onResponse(JSONArray jsonarray) {
        // The dialog is dismissed before the stale check, so it also closes when the response is
        // discarded.
        pDialog.dismiss();
        if (report.reportItems != requestItems) {
            // Another batch was loaded since this request was made.
            return;
        }
        for(int j = 0; j < jsonarray.length(); j++) {
            // An entry missing any of the five keys throws before the add, so it is skipped while
            // the other entries still load.
            BatchReportItem item=new BatchReportItem();
            try {
                JSONObject jo = jsonarray.getJSONObject(j);
                item.setMemberName(jo.getString("member_name"));
                item.setId(jo.getString("id"));
                item.setPlanName(jo.getString("plan_name"));
                item.setStartDate(jo.getString("start_date"));
                item.setExpiryDate(jo.getString("expiry_date"));
                report.reportItems.add(item);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new adapter is bound over the filled list rather than reusing the one
        // BatchSelectionListener set.
        report.reportAdapter = new BatchReportAdapter(report.reportList, report.reportItems);

        report.reportList.setAdapter(report.reportAdapter);

    }

}
