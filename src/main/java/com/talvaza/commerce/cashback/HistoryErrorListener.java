package com.talvaza.commerce.cashback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryErrorListener implements Response.ErrorListener {

    /**
     * Creates an error listener that closes the progress dialog of the given history screen.
     *
     * @param cbHistory the history screen
     */
    HistoryErrorListener(CBHistory cbHistory) {
        this.history = cbHistory;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Closes the dialog opened by fetchFirstPage. The list keeps its previous contents, and no
        // load-more listener is attached.
        history.progressDialog.dismiss();
    }

    final CBHistory history;

}
