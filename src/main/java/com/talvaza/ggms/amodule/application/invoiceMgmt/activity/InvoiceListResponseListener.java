/*
 * Builds the list from page 1 of the invoices. Each JSON row becomes an InvoiceItem appended to
 * the activity's invoices, and under the "deleted" filter only rows whose member_trash is "1" are
 * kept. It then puts a new InvoiceAdapter on the RecyclerView and hands it a LoadMoreCallback,
 * which later appends further pages to the same list.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.view.View;

import com.android.volley.Response;

import app.gym.manage.module.invoice.list.adapter.InvoiceAdapter;
import app.gym.manage.module.invoice.list.adapter.InvoiceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvoiceListResponseListener implements Response.Listener<JSONArray> {
    /**
     * Package-visible so that LoadMoreCallback and LoadMoreRunnable can reach the activity through
     * this listener.
     */
    final InvoiceManagement activity;
    private final String filter;

    InvoiceListResponseListener(InvoiceManagement activity, String filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject data = response.getJSONObject(i);
                // The filter is applied here on the device, not by the server; a filter other than
                // "all" or "deleted" adds no rows.
                if (filter.equals("all")) {
                    InvoiceItem item = new InvoiceItem();
                    item.setId(data.getString("id"));
                    item.setDate(activity.formatDate(data.getString("entry_date")));
                    item.setMemberId(data.getString("member_id"));
                    item.setMemberName(data.getString("member_name"));
                    item.setInvoiceNo(data.getString("invoice_no"));
                    item.setPaymentMethod(data.getString("payment_method"));
                    item.setPaidAmount(data.getString("paid_amount"));
                    item.setMemberTrash(data.getString("member_trash"));
                    item.setPlanId(data.getString("plan_id"));
                    activity.invoices.add(item);
                } else if (filter.equals("deleted")) {
                    // The comparison is on strings, so a member_trash of "0" or any other value
                    // leaves the row out.
                    if (data.getString("member_trash").equals("1")) {
                        InvoiceItem item = new InvoiceItem();
                        item.setId(data.getString("id"));
                        item.setDate(activity.formatDate(data.getString("entry_date")));
                        item.setMemberId(data.getString("member_id"));
                        item.setMemberName(data.getString("member_name"));
                        item.setInvoiceNo(data.getString("invoice_no"));
                        item.setPaymentMethod(data.getString("payment_method"));
                        item.setPaidAmount(data.getString("paid_amount"));
                        item.setMemberTrash(data.getString("member_trash"));
                        item.setPlanId(data.getString("plan_id"));

                        activity.invoices.add(item);
                    }
                }
            } catch (JSONException e) {
                // The item is added only after every field is set, so a row with a missing key is
                // skipped whole and the loop carries on with the next row.
                e.printStackTrace();
            }
        }
        activity.recyclerView.setVisibility(View.VISIBLE);
        // The same list is passed twice and stays shared with the activity, so rows that later
        // pages append to invoices show up once the adapter is notified.
        activity.adapter = new InvoiceAdapter(activity.getBaseContext(), activity.invoices, activity.invoices, activity, activity.recyclerView);
        activity.recyclerView.setAdapter(activity.adapter);
        // The callback is built with this listener and not the activity, and it reaches the
        // activity through the listener's field.
        activity.adapter.setOnLoadMoreListener(new LoadMoreCallback(this));
    }
}
