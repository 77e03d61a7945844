/*
 * Handles the wallet transaction list by logging it, dismissing the progress dialog and passing
 * the array to parseTransactions. It then switches between the history and no-history layouts by
 * the array's length.
 */
package com.talvaza.commerce.cashback;

import android.util.Log;

import android.view.View;
import com.android.volley.Response;

import org.json.JSONArray;

class CBWalletResponseListener implements Response.Listener<JSONArray> {
    final CBWallet wallet;

    CBWalletResponseListener(CBWallet CBWallet) {
        wallet = CBWallet;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        Log.e("WalletResponse", String.valueOf(jSONArray));
        wallet.progressDialog.dismiss();
        wallet.parseTransactions(jSONArray);
        // The no-history layout is shown when the array is empty.
        wallet.noHistoryLayout.setVisibility(jSONArray.length() == 0 ? View.VISIBLE : View.GONE);
        wallet.historyLayout.setVisibility(jSONArray.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
