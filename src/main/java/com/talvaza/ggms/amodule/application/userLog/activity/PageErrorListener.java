/*
 * Reports a failed request for a later page as a long "loading data completed!" toast.
 * loadMoreState stays set, so no further page is requested until loadHistory resets it.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PageErrorListener implements Response.ErrorListener {
    final ULogHistory history;

    PageErrorListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(history.getApplicationContext(), "loading data completed!", Toast.LENGTH_LONG).show();
    }
}
