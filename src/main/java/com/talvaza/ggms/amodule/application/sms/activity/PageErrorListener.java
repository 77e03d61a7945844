/*
 * Handles a failed later-page request by showing "Loading data completed" through
 * AddMember.showMessage with type "s"; it changes no field of SmsHistory.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PageErrorListener implements Response.ErrorListener {

    final SmsHistory history;

    PageErrorListener(SmsHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(history,
                "Loading data completed", "s");
    }
}
