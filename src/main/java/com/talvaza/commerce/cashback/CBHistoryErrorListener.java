/*
 * Reacts to a failed cash-back history request by showing a long toast. The toast text is the
 * loading_complete string resource, taken from the history screen's application context and
 * resources.
 */
package com.talvaza.commerce.cashback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class CBHistoryErrorListener implements Response.ErrorListener {
    final CBHistory history;

    CBHistoryErrorListener(CBHistory CBHistory) {
        this.history = CBHistory;
    }

    @Override
    public void onErrorResponse(VolleyError VolleyError) {
        AppToast.makeText(history.getApplicationContext(),
                history.getResources().getString(R.string.loading_complete),
                AppToast.LENGTH_LONG, 1).show();
    }
}
