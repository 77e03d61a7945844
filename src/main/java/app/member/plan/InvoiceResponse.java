/*
 * Turns the invoice array into InvoiceItem rows, appends them to the fragment's shared
 * invoiceItems list and binds a fresh InvoiceAdapter to invoiceList.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action2.InvoiceAdapter;
import app.member.action2.InvoiceItem;

/**
 * Lists the member's invoices of the given plan type; the bill section shows only when there are
 * some.
 */
class InvoiceResponse implements Response.Listener<JSONArray> {
    private final PlanFragment fragment;
    private final String type;

    InvoiceResponse(PlanFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Items are appended rather than replacing the list, so the caller must clear invoiceItems
        // before a new fetch or earlier invoices stay listed.
        for (int i = 0; i < response.length(); i++) {
            InvoiceItem item = new InvoiceItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                item.setPrintId(jsonObject.getString("id"));
                item.setBillDate(jsonObject.getString("bill_date"));
                item.setInvoiceNo(jsonObject.getString("invoice_no"));
                item.setBillAmount(jsonObject.getString("paid_amount"));
                // The remark holds the plan type rather than text from the server.
                item.setRemark(type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The item is added even after a JSONException, keeping the fields that were set
            // before the missing key.
            fragment.invoiceItems.add(item);
        }
        fragment.billLayout.setVisibility(fragment.invoiceItems.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.invoiceAdapter = new InvoiceAdapter(fragment.getActivity(), fragment.invoiceItems, fragment.orgId);
        fragment.invoiceList.setAdapter(fragment.invoiceAdapter);
    }
}
