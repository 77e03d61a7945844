/*
 * On any failed history request, closes the progress dialog shown by WhatsAppLog.loadHistory and
 * shows "No data Found" through AddMember.showMessage with the "e" flag.
 */
package com.talvaza.ggmsmultigym.amodule.application.whatsapp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Handles an SMS history fetch error.
 */
class SmsHistoryErrorListener implements Response.ErrorListener {

    final WhatsAppLog log;

    SmsHistoryErrorListener(WhatsAppLog outer) {
        this.log = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        log.progressDialog.dismiss();
        AddMember.showMessage(log, "No data Found", "e");
    }
}
