/*
 * Handles WHistory's balance reply: it stores the trimmed avail_amount in balance, shows it
 * rounded to one decimal, reveals rootLayout and starts the first history page load.
 */
package com.talvaza.commerce.wallet.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog is dismissed on any reply; the first page is requested only when avail_amount is
 * present. loadPage then opens its own new dialog.
 */
class HistoryBalanceResponseListener implements Response.Listener<String> {

    final WHistory history;

    HistoryBalanceResponseListener(WHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(String response) {
        history.progressDialog.dismiss();
        Log.e("AvlMResponse", response);
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.has("avail_amount")) {
                history.balance = obj.getString("avail_amount").trim();
                // A non-numeric value only skips the text update; rootLayout and the page load
                // still follow, unlike MWallet's handler, which stops at a bad number.
                try {
                    history.balanceText.setText("₹" + WHistory.roundTo(Double.valueOf(history.balance), 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                history.rootLayout.setVisibility(View.VISIBLE);
                // page is 1 on this first call, so page 1 is requested.
                history.loadPage(history.userId, history.page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
