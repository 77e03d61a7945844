/*
 * Error callback for MWallet.fetchTransactions; it dismisses the shared dialog and leaves the
 * list, historyLayout and viewAllButton untouched.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WalletErrorListener implements Response.ErrorListener {

    final MWallet wallet;

    WalletErrorListener(MWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        wallet.progressDialog.dismiss();
    }
}
