/*
 * Turns the invoice JSON array from the server into InvoiceItem rows and shows them in the
 * activity's list. The filter picks which entries are kept: "all" keeps every object, and
 * "deleted" keeps only those whose member_trash is "1". Any other filter value adds nothing, so
 * the screen ends with "No Invoices Found". Items are appended to the activity's invoices list,
 * which is not cleared here, and a new InvoiceAdapter is built over that list whenever it ends up
 * non-empty.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import app.gym.manage.module.invoice.list.adapter.InvoiceAdapter;
import app.gym.manage.module.invoice.list.adapter.InvoiceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvoiceListResponseListener implements Response.Listener<JSONArray> {
    final InvoiceManagement activity;
    final String filter;

    InvoiceListResponseListener(InvoiceManagement activity, String filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        // Parse response
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                if (filter.equals("all")) {
                    InvoiceItem item = new InvoiceItem();
                    item.setId(jsonObject.getString("id"));
                    item.setEntryDate(activity.formatDate(jsonObject.getString("entry_date")));
                    item.setMemberId(jsonObject.getString("member_id"));
                    item.setMemberName(jsonObject.getString("member_name"));
                    item.setInvoiceNo(jsonObject.getString("invoice_no"));
                    item.setPaymentMethod(jsonObject.getString("payment_method"));
                    item.setPaidAmount(jsonObject.getString("paid_amount"));
                    item.setMemberTrash(jsonObject.getString("member_trash"));
                    item.setPlanId(jsonObject.getString("plan_id"));
                    activity.invoices.add(item);
                } else if (filter.equals("deleted")) {
                    // Example: for three objects with member_trash "0", "1" and "1", filter
                    // "deleted" adds two items and filter "all" adds three.
                    if (jsonObject.getString("member_trash").equals("1")) {
                        InvoiceItem item = new InvoiceItem();
                        item.setId(jsonObject.getString("id"));
                        item.setEntryDate(activity.formatDate(jsonObject.getString("entry_date")));
                        item.setMemberId(jsonObject.getString("member_id"));
                        item.setMemberName(jsonObject.getString("member_name"));
                        item.setInvoiceNo(jsonObject.getString("invoice_no"));
                        item.setPaymentMethod(jsonObject.getString("payment_method"));
                        item.setPaidAmount(jsonObject.getString("paid_amount"));
                        item.setMemberTrash(jsonObject.getString("member_trash"));
                        item.setPlanId(jsonObject.getString("plan_id"));
                        activity.invoices.add(item);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The count covers everything in activity.invoices, including entries that were there
        // before this response arrived.
        if (activity.invoices.size() >= 1) {
            activity.invoiceList.setVisibility(View.VISIBLE);
            // The same list is passed twice and the activity serves as the adapter's last
            // argument, so the adapter and the activity share one list object.
            activity.invoiceAdapter = new InvoiceAdapter(
                    activity.getBaseContext(),
                    activity.invoices,
                    activity.invoices,
                    activity
            );
            activity.invoiceList.setAdapter(activity.invoiceAdapter);
        } else {
            // The empty case shows the same message as InvoiceErrorListener, so both paths look
            // the same to the user.
            AddMember.showMessage(activity, "No Invoices Found", "e");
            activity.invoiceList.setVisibility(View.GONE);
        }
    }
}
