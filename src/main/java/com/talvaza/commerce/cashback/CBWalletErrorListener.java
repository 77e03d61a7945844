/*
 * On a failed wallet request, only dismisses the wallet's progress dialog; no message is shown and
 * the views stay as they were.
 */
package com.talvaza.commerce.cashback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CBWalletErrorListener implements Response.ErrorListener {
    final CBWallet wallet;

    CBWalletErrorListener(CBWallet CBWallet) {
        wallet = CBWallet;
    }

    @Override
    public void onErrorResponse(VolleyError VolleyError) {
        wallet.progressDialog.dismiss();

    }
}
