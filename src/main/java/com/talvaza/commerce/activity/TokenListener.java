package com.talvaza.commerce.activity;

class TokenListener implements c.e.a.b.l.c_2<com.google.firebase.iid.x> {
    final MainActivity activity;

    TokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.b.l.h_2<com.google.firebase.iid.x> task) {
        // When task.e() is false, appId keeps whatever value it already had.
        if (!task.e()) {
            return;
        }
        String token = task.b().a();
        activity.appId = token;

    }
}
