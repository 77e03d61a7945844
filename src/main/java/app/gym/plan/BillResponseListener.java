/*
 * Turns the invoice JSON array returned for a PlanFragment into InvoiceItem rows and shows them in
 * the fragment's invoice list. Each row gets the listener's type string as its status and the
 * print label from resources in its mobile-number slot. Rows are appended to the fragment's
 * invoiceItems list, so that list must exist before the response arrives.
 */
package app.gym.plan;

import android.view.View;

import com.talvaza.ggms.R;

import app.member.action.InvoiceAdapter;
import app.member.action.InvoiceItem;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BillResponseListener implements Response.Listener<JSONArray> {
    private final PlanFragment fragment;
    private final String type;

    BillResponseListener(PlanFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        fragment.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            // Runs per element, so with no invoices the bill section keeps its previous state.
            fragment.billLayout.setVisibility(View.VISIBLE);

            InvoiceItem items = new InvoiceItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                items.setOrderId(jsonObject.getString("id"));
                items.setBillDate(jsonObject.getString("bill_date"));
                items.setInvoiceNo(jsonObject.getString("invoice_no"));
                items.setBillAmount(jsonObject.getString("paid_amount"));
                items.setMobileNo(fragment.getString(R.string.print));
                items.setStatus(type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fragment.invoiceItems.add(items);
        }
        fragment.invoiceAdapter = new InvoiceAdapter(fragment.getActivity(), fragment.invoiceItems);
        fragment.invoiceRecycler.setAdapter(fragment.invoiceAdapter);
    }
}
