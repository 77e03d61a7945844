package com.talvaza.commerce.cashback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BalanceErrorListener implements Response.ErrorListener {

    /**
     * Creates an error listener that closes the progress dialog of the given history screen.
     *
     * @param cbHistory the history screen
     */
    BalanceErrorListener(CBHistory cbHistory) {
        this.history = cbHistory;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // On failure only the dialog closes. The content stays as it was, and no history page is
        // requested.
        history.progressDialog.dismiss();
    }

    final CBHistory history;

}
