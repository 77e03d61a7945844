/*
 * Turns the payment-history reply into PaymentItem rows. It hides the progress bar and appends one
 * item per JSON element to AddPayment's payHistory. It then builds a new PaymentHistoryAdapter
 * over that list, using the filter, radio choice and from-date captured at construction, and
 * attaches it to the RecyclerView.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.payment.PaymentHistoryAdapter;
import app.member.payment.PaymentItem;

class AddPaymentListListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddPayment payment;
    final String filter;
    final String fromDate;
    final RecyclerView historyShow;
    final ProgressBar progress;
    final String selectedRadio;

    /**
     * s, s1 and s2 are stored as filter, selectedRadio and fromDate in that order, so callers must
     * pass them in that order.
     */
    AddPaymentListListener(AddPayment addpayment, ProgressBar progressbar, String s, String s1, String s2, RecyclerView recyclerview)
    {
        this.payment = addpayment;
        this.progress = progressbar;
        this.filter = s;
        this.selectedRadio = s1;
        this.fromDate = s2;
        this.historyShow = recyclerview;
    }

    public void onResponse(JSONArray jsonarray)
    {
        progress.setVisibility(View.GONE);
        for (int i = 0; i < jsonarray.length(); i++)
        {
            // An item is added for every element even when a field fails to parse; a malformed
            // element yields a row holding only the fields set before the error.
            PaymentItem paymentitem = new PaymentItem();
            try
            {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                paymentitem.setId(jsonobject.getString("id"));
                paymentitem.setDate(jsonobject.getString("entry_date"));
                paymentitem.setAmount(jsonobject.getString("amount"));
                paymentitem.setPayMode(jsonobject.getString("payment_method"));
            }
            catch (JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            // payHistory is not cleared here, so each new reply adds to any rows already in it.
            payment.payHistory.add(paymentitem);
        }

        // Each reply replaces any earlier adapter with a fresh one over the whole list.
        payment.historyAdapter = new PaymentHistoryAdapter(payment, payment.payHistory, filter, selectedRadio, fromDate, payment);
        historyShow.setAdapter(payment.historyAdapter);
    }
}
