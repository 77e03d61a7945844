/*
 * Fills one bill row's nested payment list from the server's JSON array. Each element becomes a
 * Payment and is appended to the list that loadPayments created for this request. A new
 * PaymentAdapter over that list is then set on the row's RecyclerView and kept in the adapter's
 * paymentAdapter field.
 */
package app.member.printhistory;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.gym.client.ui.member.adapter.payment.Payment;
import app.gym.client.ui.member.adapter.payment.PaymentAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentsLoadListener implements Response.Listener<JSONArray> { final PrintHistoryAdapter adapter; final ProgressBar progressBar; final java.util.List bills; final String payId,payName,planName; final RecyclerView paymentsList;
    PaymentsLoadListener(PrintHistoryAdapter adapter, ProgressBar progressBar, java.util.List bills, String payId, String payName, String planName, RecyclerView paymentsList) { this.adapter=adapter; this.progressBar=progressBar; this.bills=bills; this.payId=payId; this.payName=payName; this.planName=planName; this.paymentsList=paymentsList; }
    @Override public void onResponse(JSONArray response) {
        progressBar.setVisibility(View.GONE);
        // A JSONException leaves that Payment partly filled, but it is still added, so the list
        // keeps one entry per array element. An empty array gives an empty list and leaves the
        // not-found text hidden.
        for(int i=0;i<response.length();i++){ Payment bill=new Payment(); try{ JSONObject o=response.getJSONObject(i); bill.setId(o.getString("id")); bill.setDate(o.getString("entry_date")); bill.setAmount(o.getString("amount")); bill.setMode(o.getString("payment_method")); bill.setInvoiceNo(o.getString("invoice_no")); }catch(JSONException e){e.printStackTrace();} bills.add(bill);}
        adapter.paymentAdapter=new PaymentAdapter(adapter.context, bills, payId, payName, adapter, "", planName);
        paymentsList.setAdapter(adapter.paymentAdapter);
    }
}
