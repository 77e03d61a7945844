package com.talvaza.ggms.window;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends StringRequest {

    final Login login;

    LoginRequest(Login login, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.login = login;
    }

    /** The password goes in the body, not in the address that servers and proxies log. */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("password", login.savedPassword);
        return params;
    }

}
