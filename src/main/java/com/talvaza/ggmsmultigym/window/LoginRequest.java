package com.talvaza.ggmsmultigym.window;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class LoginRequest extends StringRequest {
    final Login login;

    LoginRequest(Login login, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.login = login;
    }
}
