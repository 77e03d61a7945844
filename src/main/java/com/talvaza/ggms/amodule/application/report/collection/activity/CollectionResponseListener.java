/*
 * Appends one follow-up page of collection rows to CollectionReport.items and refreshes the list.
 * Each JSON entry yields a CollectionItem, which is added even when a key is missing; such an item
 * keeps only the fields set before the failing key. After the loop the adapter is notified of the
 * change and its resetLoading is called.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import app.report.collection.CollectionItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollectionResponseListener
        implements Response.Listener<JSONArray> {
    final CollectionReport report;

    CollectionResponseListener(CollectionReport collectionreport) {
        report = collectionreport;
    }

    @Override
    public void onResponse(JSONArray jsonarray) {
        // Cleared on every page; nothing in this method sets it again.
        report.lastEntryDate = "";
        for (int i = 0; i < jsonarray.length(); i = i + 1) {
            CollectionItem collectionItem = new CollectionItem();
            try {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                collectionItem.setDate(jsonObject.getString("id"));
                // formatDate returns null for an entry date that does not parse, so the item then
                // carries null here.
                collectionItem.setReceiptNo(report.formatDate(jsonObject.getString("entry_date")));
                collectionItem.setMemberId(jsonObject.getString("member_id"));
                collectionItem.setName(jsonObject.getString("member_name"));
                collectionItem.setInvoiceNumber(jsonObject.getString("invoice_no"));
                collectionItem.setPaidNote(jsonObject.getString("payment_method"));
                collectionItem.setPaidAmount(jsonObject.getString("amount"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This is outside the try, so a malformed entry still takes a row rather than being
            // skipped.
            report.items.add(collectionItem);
        }
        // The adapter is only notified, not replaced, because rows were added to the list it
        // already holds.
        report.adapter.notifyDataSetChanged();
        report.adapter.resetLoading();

    }
}
