package com.talvaza.ggms.amodule.application.subscription;

import c.b.a.t;
import c.b.a.y;

class SmsSubscribeErrorListener implements t.a_2 {

    final Subscription subscription;

    SmsSubscribeErrorListener(Subscription subscription) {
        this.subscription = subscription;
    }


    @Override
    public void a(y error) {
        subscription.progressDialog.dismiss();
    }

}
