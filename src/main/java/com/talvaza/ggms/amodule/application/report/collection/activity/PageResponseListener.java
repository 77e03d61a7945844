/*
 * Handles one page of collection rows from a Volley JSON array request. It shows the list, hides
 * the progress bar and turns each object into a CollectionItem appended to the report's shared
 * items list. It then rebuilds the adapter over the whole list and attaches a new
 * PaginationListener. The fromDate and toDate it holds are the range that PaginationListener and
 * RemoveLoaderRunnable reuse when asking for the next page.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.view.View;
import app.report.collection.CollectionAdapter;
import app.report.collection.CollectionItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PageResponseListener implements Response.Listener<JSONArray> {
    final CollectionReport report;
    final String fromDate;
    final String toDate;

    PageResponseListener(CollectionReport report, String fromDate, String toDate) {
        this.report = report;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void onResponse(JSONArray response) {
        report.collectionList.setVisibility(View.VISIBLE);
        report.progressBar.setVisibility(View.GONE);
        int i = 0;
        while (i < response.length()) {
            CollectionItem item = new CollectionItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                item.setDate(jsonObject.getString("id"));
                item.setReceiptNo(report.formatDate(jsonObject.getString("entry_date")));
                item.setMemberId(jsonObject.getString("member_id"));
                item.setName(jsonObject.getString("member_name"));
                item.setInvoiceNumber(jsonObject.getString("invoice_no"));
                item.setPaidNote(jsonObject.getString("payment_method"));
                item.setPaidAmount(jsonObject.getString("amount"));
                item.setRemarks(jsonObject.getString("total"));
                // total is overwritten on every row, so the label shows the value from the page's
                // last row.
                report.total = jsonObject.getString("total");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            report.items.add(item);
            i++;
        }
        // A fresh adapter is built over all accumulated items on each page response.
        report.adapter = new CollectionAdapter(report.getBaseContext(), report.items, report, report.collectionList);
        report.collectionList.setAdapter(report.adapter);
        report.totalRangeText.setText("(" + report.total + ")");
        report.adapter.setOnLoadMoreListener(new PaginationListener(this));
    }
}
