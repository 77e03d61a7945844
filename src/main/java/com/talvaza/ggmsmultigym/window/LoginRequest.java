package com.talvaza.ggmsmultigym.window;

import c.b.a.a.u;
import c.b.a.t;

class LoginRequest extends u {
    final Login login;

    LoginRequest(Login login, int method, String url, t.b_2<String> listener, t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.login = login;
    }
}
