/*
 * On a successful history response, clears the history screen's loadMoreState and then hands the
 * returned array to its parseHistory method.
 */
package com.talvaza.commerce.cashback;

import com.android.volley.Response;

import org.json.JSONArray;

class CBHistoryResponseListener implements Response.Listener<JSONArray> {
    final CBHistory history;

    CBHistoryResponseListener(CBHistory CBHistory) {
        history = CBHistory;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        history.loadMoreState = "";
        history.parseHistory(jSONArray);

    }
}
