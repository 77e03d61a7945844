/*
 * Success callback for MWallet.fetchTransactions; it logs the array, dismisses the shared dialog,
 * then passes the rows to showTransactions, which rebuilds the recent list and its visibility.
 */
package com.talvaza.commerce.wallet.activity;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;

class WalletResponseListener implements Response.Listener<JSONArray> {

    final MWallet wallet;

    WalletResponseListener(MWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.e("WalletResponse", String.valueOf(response));
        wallet.progressDialog.dismiss();
        wallet.showTransactions(response);
    }
}
