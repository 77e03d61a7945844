package com.talvaza.ggms.amodule.application.whatsapp;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SmsHistoryErrorListener implements t.a_2 {
    final WhatsAppLog activity;

    SmsHistoryErrorListener(WhatsAppLog activity) {
        this.activity = activity;
    }

    @Override
    public void a(y volleyError) {
        this.activity.progressDialog.dismiss();
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
