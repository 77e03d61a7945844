package com.talvaza.ggmsmultigym.window;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends StringRequest {
    final Login login;

    LoginRequest(Login login, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.login = login;
    }

    /** The credentials go in the body, not in the address that servers and proxies log. */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", login.username);
        params.put("password", login.password);
        return params;
    }
}
