/*
 * Turns the JSON array from the list request into ReceiptData rows appended to activity.receipts,
 * the list loadReceipts has just replaced, then shows them through a new ReceiptAdapter, or hides
 * the list when no row was kept. The filter is the value captured when the request was made, so a
 * later radio change does not alter how this reply is filtered.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.view.View;

import app.receipt.ui.ReceiptAdapter;
import app.receipt.ui.ReceiptData;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReceiptsResponseListener implements Response.Listener<JSONArray> {
    final ReceiptManagement activity;

    /**
     * "all" keeps every row, "deleted" keeps rows whose member_trash is "1", and any other value
     * keeps none.
     */
    final String filterType;

    ReceiptsResponseListener(ReceiptManagement activity, String filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();

        for (int i = 0; i < response.length(); i++) {
            // The try sits inside the loop, so a row missing a field is skipped on its own while
            // the rest still load; add runs last, so a half-filled row never reaches the list.
            try {
                JSONObject object = response.getJSONObject(i);

                if(filterType.equals("all")) {

                    ReceiptData app = new ReceiptData();
                    app.setId(object.getString("id"));
                    // formatDate returns null for a date it cannot parse, so such a row carries a
                    // null date.
                    app.setDate(activity.formatDate(object.getString("entry_date")));
                    app.setRemarks(object.getString("member_id"));
                    app.setName(object.getString("member_name"));
                    app.setInvoiceNo(object.getString("invoice_no"));
                    app.setPaymentType(object.getString("payment_method"));
                    app.setPaidAmount(object.getString("amount"));
                    app.setStatus(object.getString("member_trash"));
                    app.setPaymentMode("");
                    activity.receipts.add(app);

                } else {
                    if(filterType.equals("deleted")) {
                        // Example: rows with member_trash "0", "1" and "1" give two receipts under
                        // "deleted" and three under "all".
                        if(object.getString("member_trash").equals("1")){
                            ReceiptData app = new ReceiptData();
                            app.setId(object.getString("id"));
                            app.setDate(activity.formatDate(object.getString("entry_date")));
                            app.setRemarks(object.getString("member_id"));
                            app.setName(object.getString("member_name"));
                            app.setInvoiceNo(object.getString("invoice_no"));
                            app.setPaymentType(object.getString("payment_method"));
                            app.setPaidAmount(object.getString("amount"));
                            app.setStatus(object.getString("member_trash"));
                            app.setPaymentMode("");
                            activity.receipts.add(app);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(activity.receipts.size() >= 1) {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.adapter = new ReceiptAdapter(activity.getBaseContext(), activity.receipts, activity.receipts, activity);
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            AddMember.showMessage(activity, "No Receipts Found", "e");
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
