package com.talvaza.ggmsmultigym.amodule.application.whatsapp;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Handles an SMS history fetch error.
 */
class SmsHistoryErrorListener implements t.a_2 {

    final WhatsAppLog log;

    SmsHistoryErrorListener(WhatsAppLog outer) {
        this.log = outer;
    }

    /**
     * Any failure, including a network error, dismisses the dialog and reports "No data Found".
     */
    @Override
    public void a(y error) {
        log.progressDialog.dismiss();
        AddMember.showMessage(log, "No data Found", "e");
    }
}
