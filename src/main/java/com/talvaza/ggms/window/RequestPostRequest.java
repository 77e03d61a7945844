package com.talvaza.ggms.window;

class RequestPostRequest extends c.b.a.a.u {
    final Login owner;

    RequestPostRequest(Login login, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        owner = login;
    }
}
