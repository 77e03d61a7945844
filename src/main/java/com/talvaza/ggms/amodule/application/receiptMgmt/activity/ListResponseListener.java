/*
 * Builds the receipt list from the first page's JSON array. Each kept row becomes a ReceiptItem
 * with a formatted entry date, and a fresh adapter with a load-more callback is attached.
 * Filtering happens here on the client, because loadReceipts requests the same page whatever the
 * filter is.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.view.View;

import com.android.volley.Response;

import com.app.core.module.application.receipt.adapter.ReceiptAdapter;
import com.app.core.module.application.receipt.adapter.ReceiptItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ListResponseListener implements Response.Listener<JSONArray>
{
    final ReceiptManagement activity;

    /**
     * The filter captured when the request was made: "all" keeps every row, "deleted" keeps only
     * rows whose member_trash is "1", and any other value keeps none.
     */
    final String type;

    ListResponseListener(ReceiptManagement activity, String type) {
        this.activity = activity;
        this.type = type;
    }


    @Override
    public void onResponse(JSONArray unused)
    {
        activity.progressDialog.dismiss();
        for(int j=0;j<unused.length();j++){
            // The try sits inside the loop, so a row with a missing field is logged and skipped
            // while later rows still load; the partly filled item is dropped because add is never
            // reached.
            try {
                JSONObject jsonObject=unused.getJSONObject(j);
                if (type.equals("all")){
                    ReceiptItem receiptItem=new ReceiptItem();
                    receiptItem.setId(jsonObject.getString("id"));
                    // formatDate returns null for an unparsable date, so such an item carries a
                    // null entry date instead of being skipped.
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
                else if (type.equals("deleted") && jsonObject.getString("member_trash").equals("1")){
                    ReceiptItem receiptItem=new ReceiptItem();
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
        activity.receiptList.setVisibility(View.VISIBLE);
        // A new adapter replaces any earlier one on each full load, and it wraps the new list that
        // loadReceipts created, so no rows from before the reload remain.
        activity.receiptAdapter=new ReceiptAdapter(activity.getBaseContext(),activity.receipts,activity.receipts,activity,activity.receiptList);
        activity.receiptList.setAdapter(activity.receiptAdapter);
        // The callback holds this listener and reaches the activity's receipts and adapter through
        // it.
        activity.receiptAdapter.setOnLoadMoreListener(new LoadMoreListener(this));
    }
}
