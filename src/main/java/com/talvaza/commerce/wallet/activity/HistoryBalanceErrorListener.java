/*
 * Error callback for WHistory.fetchBalance; it only dismisses the non-cancelable loading dialog,
 * so rootLayout stays as laid out and no history page is requested.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryBalanceErrorListener implements Response.ErrorListener {

    final WHistory history;

    HistoryBalanceErrorListener(WHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        history.progressDialog.dismiss();
    }
}
