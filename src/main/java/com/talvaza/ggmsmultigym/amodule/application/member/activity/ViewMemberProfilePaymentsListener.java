/*
 * Turns a JSON array of payments into InvoiceItem rows for ViewMemberProfile, appending them to
 * invoiceItems. It then attaches a new InvoiceAdapter built over that list with the fee mode,
 * after the loading dialog has been closed.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action2.InvoiceAdapter;
import app.member.action2.InvoiceItem;

    class ViewMemberProfilePaymentsListener implements Response.Listener<JSONArray> {
        final ViewMemberProfile profile;
        final String memberId;
        final String feeMode;

        ViewMemberProfilePaymentsListener(ViewMemberProfile viewMemberProfile, String mMemberId, String feeMode) {
            this.profile = viewMemberProfile;
            this.memberId = mMemberId;
            this.feeMode = feeMode;
        }

        @Override
        public void onResponse(JSONArray response) {
            JSONObject item;
            // Dismissed before the loop, so an empty array closes the loading dialog too; billLayout
            // shows only when there are invoices.
            this.profile.loadingDialog.dismiss();
            for (int i = 0; i < response.length(); i++) {
                this.profile.billLayout.setVisibility(View.VISIBLE);
                InvoiceItem invoiceItem = new InvoiceItem();
                try {
                    item = response.getJSONObject(i);
                    // The row's id goes into the date slot and the member id into the remark, and
                    // the print label is the fixed text "Print".
                    invoiceItem.setDate(item.getString("id"));
                    invoiceItem.setBillDate(item.getString("bill_date"));
                    invoiceItem.setInvoiceNo(item.getString("invoice_no"));
                    invoiceItem.setBillAmount(item.getString("paid_amount"));
                    invoiceItem.setPrintId("Print");
                    invoiceItem.setRemark(this.memberId);
                } catch (JSONException e) {
                    // A row that lacks a key is still added, holding only the fields set before
                    // the failure.
                    e.printStackTrace();
                }
                // invoiceItems is appended to and not cleared, so items from an earlier response
                // stay in the list.
                this.profile.invoiceItems.add(invoiceItem);
            }
            // A new adapter is created on each response, over the same shared list.
            this.profile.invoiceAdapter = new InvoiceAdapter(this.profile.getBaseContext(), this.profile.invoiceItems, this.feeMode);
            this.profile.invoiceList.setAdapter(this.profile.invoiceAdapter);
        }
    }
