/*
 * Handles a failed first-page SMS history request by dismissing SmsHistory's progress dialog and
 * showing "No data Found" through AddMember.showMessage with type "e".
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class FirstPageErrorListener implements Response.ErrorListener {

    final SmsHistory history;

    FirstPageErrorListener(SmsHistory history) {
        this.history = history;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        history.progressDialog.dismiss();

        AddMember.showMessage(history,
                "No data Found", "e");
    }
}
