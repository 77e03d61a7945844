package com.talvaza.commerce.window;

import c.b.a.v;
import c.b.a.y;

class LoginRetryPolicy3 implements v {
    final appLogin loginActivity;

    LoginRetryPolicy3(appLogin activity) {
        loginActivity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    /**
     * Empty body: never rethrows, whatever error is passed in.
     */
    @Override
    public void a(y error) throws y {
    }
}
