/*
 * Error callback for WHistory.fetchPage; it shows a long AppToast with the l_data_compltd string.
 * pendingFlag is left set, so ScrollToEndListener starts no further page load.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class DataLoadErrorListener implements Response.ErrorListener {

    final WHistory history;

    DataLoadErrorListener(WHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppToast.makeText(history.getApplicationContext(), history.getString(R.string.l_data_compltd), AppToast.LENGTH_LONG, 1).show();
    }
}
