/*
 * Turns the payment-history JSON array into Payment objects, appends them to the AddPayment
 * screen's shared payments list, and shows that list through a new PaymentAdapter that also
 * receives the filter key and value.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gym.client.ui.member.adapter.payment.Payment;
import app.gym.client.ui.member.adapter.payment.PaymentAdapter;
import com.android.volley.Response;

//Listener for payment details
class PaymentsLoadListener implements Response.Listener<JSONArray> {

    final RecyclerView recyclerView;
    final ProgressBar progressBar;
    /**
     * The filter key and value are not used here; they are only passed on to the adapter.
     */
    final String filterKey;
    final String filterValue;
    final AddPayment paymentScreen;
    PaymentsLoadListener(AddPayment paymentScreen, ProgressBar progressBar, String filterKey, String filterValue, RecyclerView recyclerView) {
        this.paymentScreen = paymentScreen;
        this.progressBar = progressBar;
        this.filterKey = filterKey;
        this.filterValue = filterValue;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(JSONArray response) {

        // The bar hides before parsing, so even an empty array ends the loading state.
        progressBar.setVisibility(View.GONE);
        //Parsing json array response
        //looping through all the elements in json array
        for(int i = 0; i<response.length(); i++){
            //Creating a payment object
            Payment payment = new Payment();
            JSONObject j_resp = null;

            //Getting json object
            try {
                j_resp = response.getJSONObject(i);

                //setting the payment details
                payment.setId(j_resp.getString("id"));
                payment.setDate(j_resp.getString("entry_date"));
                payment.setAmount(j_resp.getString("amount"));
                payment.setMode(j_resp.getString("payment_method"));
                payment.setInvoiceNo(j_resp.getString("invoice_no"));
            } catch (JSONException e) {
                // A missing field stops filling this Payment, yet it is still added to the list
                // with the fields set so far.
                e.printStackTrace();
            }

            //adding the payment to payment list
            paymentScreen.payments.add(payment);
        }
        //Render data into RecyclerView
        paymentScreen.payHistoryAdapter = new PaymentAdapter(paymentScreen, paymentScreen.payments, filterKey, filterValue,paymentScreen);
        // The list is appended to and never cleared here, so a second response adds its rows after
        // the first, and the fresh adapter shows them all.
        recyclerView.setAdapter(paymentScreen.payHistoryAdapter);

    }
}
