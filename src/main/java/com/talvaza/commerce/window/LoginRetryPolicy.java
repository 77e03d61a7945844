package com.talvaza.commerce.window;

class LoginRetryPolicy implements c.b.a.v {
    final appLogin login;

    LoginRetryPolicy(appLogin paramLogin) {
        login = paramLogin;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y paramError) throws c.b.a.y {
    }
}
