/*
 * Success callback for WHistory.fetchPage; it clears pendingFlag so the next end-of-list event may
 * load again, then appends the rows.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;

import org.json.JSONArray;

class PageResponseListener implements Response.Listener<JSONArray> {

    final WHistory history;

    PageResponseListener(WHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(JSONArray response) {
        history.pendingFlag = "";
        history.appendTransactions(response);
    }
}
