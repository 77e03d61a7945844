/*
 * Appends one later page of invoices to the list the adapter already shows. It first clears
 * loadMoreState so the next scroll to the end can ask for another page. It then turns each row
 * into an InvoiceItem under the same filter rules as page 1, and refreshes the adapter in place
 * instead of replacing it.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;

import app.gym.manage.module.invoice.list.adapter.InvoiceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvoicePageResponseListener implements Response.Listener<JSONArray> {
    private final InvoiceManagement activity;
    private final String filter;

    InvoicePageResponseListener(InvoiceManagement activity, String filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The state is cleared even when the page is empty, so an empty page still lets the next
        // scroll request the page after it.
        activity.loadMoreState = "";
        activity.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject data = response.getJSONObject(i);
                // The filter is the one passed to loadPage, which LoadMoreRunnable takes from the
                // activity when it fires.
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

                    // Under "deleted" only rows whose member_trash is "1" are kept, so a page may
                    // add fewer rows than it returned, or none.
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
                // A row with a missing key throws before it is added, so it is left out and the
                // other rows on the page still load.
                e.printStackTrace();
            }
        }
        // The whole list is redrawn, because rows are appended to the shared list one by one and
        // not reported to the adapter.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.finishLoading();
    }
}
