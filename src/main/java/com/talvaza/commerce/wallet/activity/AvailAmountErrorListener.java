/*
 * Error callback for MWallet's balance request; onErrorResponse ignores the VolleyError and
 * changes no wallet state or views.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AvailAmountErrorListener implements Response.ErrorListener {

    final MWallet wallet;

    AvailAmountErrorListener(MWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
