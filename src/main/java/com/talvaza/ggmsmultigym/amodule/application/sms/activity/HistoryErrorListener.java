/*
 * Handles a failed history load by closing the wait dialog and showing "No data Found" on the
 * history screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.sms.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class HistoryErrorListener implements Response.ErrorListener {
    final SmsHistory history;

    HistoryErrorListener(final SmsHistory history) {
        this.history = history;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Because the retry policy rethrows every error, the first failure lands here.
        history.progressDialog.dismiss();
        AddMember.showMessage(history, "No data Found", "e");
    }
}
