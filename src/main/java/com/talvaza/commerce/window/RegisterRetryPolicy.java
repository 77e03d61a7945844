package com.talvaza.commerce.window;

import c.b.a.v;
import c.b.a.y;

class RegisterRetryPolicy implements v {
    final appRegister registerActivity;

    RegisterRetryPolicy(appRegister activity) {
        registerActivity = activity;
    }

    @Override
    public int a() {
        // Ten times the 50000 of LoginRetryPolicy3; b() returns the same value.
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
    }
}
