/*
 * Error callback for WHistory.loadPage; it dismisses the loading dialog and leaves transactions,
 * adapter and the scroll listener unset.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryPageErrorListener implements Response.ErrorListener {

    final WHistory history;

    HistoryPageErrorListener(WHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        history.progressDialog.dismiss();
    }
}
