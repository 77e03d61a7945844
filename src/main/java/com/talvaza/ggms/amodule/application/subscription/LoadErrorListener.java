package com.talvaza.ggms.amodule.application.subscription;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class LoadErrorListener implements t.a_2 {

    final Subscription subscription;
    LoadErrorListener(Subscription subscription) {
        this.subscription = subscription;
    }


    @Override
    public void a(y error) {
        subscription.progressDialog.dismiss();
        AddMember.showMessage(subscription, "Something went wrong!!", "e");
    }
}
