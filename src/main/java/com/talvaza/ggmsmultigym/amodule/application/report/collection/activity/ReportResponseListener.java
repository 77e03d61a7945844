/*
 * Handles a successful collection-report response. Each JSON object becomes a CollectionItem
 * appended to report.items. A new CollectionAdapter is then built over that list and attached, the
 * total is shown, and a LoadMoreListener is wired to this listener. The from and to parameters
 * stored here are read later by RemoveLoadingItemTask when it requests further pages.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.collection.CollectionAdapter;
import report.collection.CollectionItem;

class ReportResponseListener implements Response.Listener<JSONArray> {
    final CollectionReport report;
    final String fromParam;
    final String toParam;

    ReportResponseListener(CollectionReport report, String fromParam, String toParam) {
        this.report = report;
        this.fromParam = fromParam;
        this.toParam = toParam;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The list is shown and the loading bar hidden before any parsing, so this also happens
        // for an empty response.
        report.reportList.setVisibility(View.VISIBLE);
        report.loadingBar.setVisibility(View.GONE);
        for (int i = 0; i < response.length(); i++) {
            CollectionItem item = new CollectionItem();
            // A missing key throws JSONException partway through, yet the item is still added with
            // whatever fields were set before the failure.
            try {
                JSONObject jsonobject = response.getJSONObject(i);

                item.setCollectionId(jsonobject.getString("id"));
                String repDate = jsonobject.getString("entry_date");
                repDate = report.formatDate(repDate);
                item.setDate(repDate);

                item.setReceiptNo(jsonobject.getString("member_id"));
                item.setName(jsonobject.getString("member_name"));
                item.setInvoiceNo(jsonobject.getString("invoice_no"));
                item.setPaymentMode(jsonobject.getString("payment_method"));
                item.setPaidAmount(jsonobject.getString("amount"));
                // The status is filled from the same "total" key that totalAmount reads below.
                item.setStatus(jsonobject.getString("total"));
                item.setChequeNo(jsonobject.getString("cheque_no"));
                item.setChequeDate(jsonobject.getString("cheque_date"));
                item.setChequeBank(jsonobject.getString("bank_name"));

                item.setCardNo(jsonobject.getString("card_no"));
                item.setCardTransDetails(jsonobject.getString("card_transaction_detail"));

                item.setOnlinePayMethod(jsonobject.getString("online_payment_method"));
                item.setOnlineTransDetails(jsonobject.getString("transaction_detail"));

                // This is overwritten for every row, so after the loop it holds the last row's
                // "total"; with an empty response it keeps its earlier value.
                report.totalAmount = jsonobject.getString("total");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            report.items.add(item);
        }
        // A fresh adapter is created on each response, over the whole items list including rows
        // added earlier.
        report.reportAdapter = new CollectionAdapter(report.getBaseContext(), report.items, report, report.reportList);
        report.reportList.setAdapter(report.reportAdapter);

        report.totalRangeView.setText("(" + report.totalAmount + ")");

        report.reportAdapter.setOnLoadMoreListener(new LoadMoreListener(this));
    }
}
