/*
 * Handles a failed first-page history request. It hides the spinner and the list and shows a short
 * "Not found" toast, so any kind of error leaves an empty view.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryErrorListener implements Response.ErrorListener {
    final ULogHistory history;

    HistoryErrorListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        history.historyProgress.setVisibility(View.GONE);
        history.historyRecycler.setVisibility(View.GONE);
        Toast.makeText(history.getApplicationContext(), "Not found", Toast.LENGTH_SHORT).show();
    }
}
