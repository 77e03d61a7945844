/*
 * Appends a later page's JSON rows to the current receipt list, using the filter captured at
 * request time, then refreshes the adapter and ends its loading state. It clears the pending flag
 * first, so the next scroll to the end can request another page.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;

import com.app.core.module.application.receipt.adapter.ReceiptItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PageResponseListener implements Response.Listener<JSONArray>
{
    final ReceiptManagement activity;

    final String type;

    PageResponseListener(ReceiptManagement activity, String type) {
        this.activity = activity;
        this.type = type;
    }


    @Override
    public void onResponse(JSONArray unused)
    {
        activity.progressDialog.dismiss();
        // Cleared even when the array is empty, so an empty page still lets the next scroll ask
        // for the page after it.
        activity.loadMoreState="";
        // Rows are mapped the same way as in ListResponseListener; a row missing any field is
        // logged and skipped without stopping the loop.
        for(int j=0;j<unused.length();j++){
            try {
                JSONObject jsonObject=unused.getJSONObject(j);
                if (type.equals("all")) {
                    ReceiptItem receiptItem = new ReceiptItem();
                    receiptItem.setId(jsonObject.getString("id"));
                    receiptItem.setEntryDate(activity.formatDate(jsonObject.getString("entry_date")));
                    receiptItem.setMemberId(jsonObject.getString("member_id"));
                    receiptItem.setMemberName(jsonObject.getString("member_name"));
                    receiptItem.setInvoiceNo(jsonObject.getString("invoice_no"));
                    receiptItem.setPaymentMethod(jsonObject.getString("payment_method"));
                    receiptItem.setAmount(jsonObject.getString("amount"));
                    receiptItem.setMemberTrash(jsonObject.getString("member_trash"));
                    receiptItem.setDetails("");
                    activity.receipts.add(receiptItem);
                } else if (type.equals("deleted") && jsonObject.getString("member_trash").equals("1")) {
                    ReceiptItem receiptItem = new ReceiptItem();
                    receiptItem.setId(jsonObject.getString("id"));
                    receiptItem.setEntryDate(activity.formatDate(jsonObject.getString("entry_date")));
                    receiptItem.setMemberId(jsonObject.getString("member_id"));
                    receiptItem.setMemberName(jsonObject.getString("member_name"));
                    receiptItem.setInvoiceNo(jsonObject.getString("invoice_no"));
                    receiptItem.setPaymentMethod(jsonObject.getString("payment_method"));
                    receiptItem.setAmount(jsonObject.getString("amount"));
                    receiptItem.setMemberTrash(jsonObject.getString("member_trash"));
                    receiptItem.setDetails("");
                    activity.receipts.add(receiptItem);
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A full refresh is used because the count and position of the appended rows are not
        // tracked.
        activity.receiptAdapter.notifyDataSetChanged();
        activity.receiptAdapter.finishLoading();
    }
}
