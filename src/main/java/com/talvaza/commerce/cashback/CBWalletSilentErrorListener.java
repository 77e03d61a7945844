/*
 * Ignores a failed wallet request: nothing is shown and, unlike CBWalletErrorListener, the
 * progress dialog is not dismissed.
 */
package com.talvaza.commerce.cashback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CBWalletSilentErrorListener implements Response.ErrorListener {
    final CBWallet wallet;

    CBWalletSilentErrorListener(CBWallet CBWallet) {
        wallet = CBWallet;
    }

    @Override
    public void onErrorResponse(VolleyError VolleyError) {

    }
}
