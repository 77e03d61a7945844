/*
 * Appends one page of collection entries, for requests made by loadPage, to the activity's items
 * list. Each JSON row becomes a CollectionItem, with entry_date passed through formatDate. The
 * existing adapter is then notified in place and has resetLoading called on it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import report.collection.CollectionItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollectionDataSuccessListener implements Response.Listener<JSONArray> {
    final CollectionReport screen;
    CollectionDataSuccessListener(CollectionReport report) {
        screen = report;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Clears any filter text each time a page arrives.
        screen.filterText = "";
        for (int i = 0; i < response.length(); i++) {
            CollectionItem oBean = new CollectionItem();
            JSONObject oData;
            try {
                oData = response.getJSONObject(i);
                oBean.setCollectionId(oData.getString("id"));
                // formatDate returns null when entry_date does not parse as yyyy-MM-dd, and the
                // item's date is then null.
                oBean.setDate(screen.formatDate(oData.getString("entry_date")));
                oBean.setReceiptNo(oData.getString("member_id"));
                oBean.setName(oData.getString("member_name"));
                oBean.setInvoiceNo(oData.getString("invoice_no"));
                oBean.setPaymentMode(oData.getString("payment_method"));
                oBean.setPaidAmount(oData.getString("amount"));
                oBean.setChequeNo(oData.getString("cheque_no"));
                oBean.setChequeDate(oData.getString("cheque_date"));
                oBean.setChequeBank(oData.getString("bank_name"));
                oBean.setCardNo(oData.getString("card_no"));
                oBean.setCardTransDetails(oData.getString("card_transaction_detail"));
                oBean.setOnlinePayMethod(oData.getString("online_payment_method"));
                oBean.setOnlineTransDetails(oData.getString("transaction_detail"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This add sits outside the try. A row with a missing field still yields an item,
            // holding only the fields set before the failing lookup.
            screen.items.add(oBean);
        }
        // The list is extended rather than replaced, so rows already on screen keep their
        // positions.
        screen.reportAdapter.notifyDataSetChanged();
        screen.reportAdapter.resetLoading();
    }
}
