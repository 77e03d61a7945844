/*
 * Turns the payments reply for one invoice row into PaymentItem objects and shows them through a
 * new PaymentHistoryAdapter on that row's nested list. The list, row views, payer details and
 * invoice number are all captured when InvoiceAdapter.loadPayments queues the request.
 */
package app.member.invoice;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import app.member.payment.PaymentHistoryAdapter;
import app.member.payment.PaymentItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentsResponseListener implements Response.Listener<JSONArray> {
    final InvoiceAdapter adapter;

    final ProgressBar loader;

    final List items;

    final String payId;

    final String payName;

    final String invoiceNo;

    final RecyclerView recycler;

    PaymentsResponseListener(InvoiceAdapter adapter, ProgressBar loader, List items, String payId, String payName, String invoiceNo, RecyclerView recycler) {
        this.adapter = adapter;
        this.loader = loader;
        this.items = items;
        this.payId = payId;
        this.payName = payName;
        this.invoiceNo = invoiceNo;
        this.recycler = recycler;
    }

    @Override
    public void onResponse(JSONArray response) {
        loader.setVisibility(View.GONE);
        // An entry missing a key is still added, keeping only the fields set before the failing
        // one; an empty array gives an empty history with the no-payments text still hidden.
        for (int i = 0; i < response.length(); i++) {
            PaymentItem item = new PaymentItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                item.setId(jsonObject.getString("id"));
                item.setDate(jsonObject.getString("entry_date"));
                item.setAmount(jsonObject.getString("amount"));
                item.setPayMode(jsonObject.getString("payment_method"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            items.add(item);
        }
        // The shared paymentAdapter field ends up holding the adapter of the last row to answer.
        adapter.paymentAdapter = new PaymentHistoryAdapter(adapter.context, items, payId, payName, invoiceNo, adapter, "");
        recycler.setAdapter(adapter.paymentAdapter);
    }
}
