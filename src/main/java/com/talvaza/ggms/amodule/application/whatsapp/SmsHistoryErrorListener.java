/*
 * Volley error callback for the message-history request. It closes WhatsAppLog's progress dialog
 * and shows "No data Found" as an error for any failure, leaving the list and adapter untouched.
 */
package com.talvaza.ggms.amodule.application.whatsapp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SmsHistoryErrorListener implements Response.ErrorListener {
    final WhatsAppLog activity;

    SmsHistoryErrorListener(WhatsAppLog activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
