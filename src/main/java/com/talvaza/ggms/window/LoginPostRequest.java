/*
 * Builds the login POST as a Volley string request. Its form fields are read from the Login screen
 * only when Volley asks for them, so the values in place at send time are the ones sent.
 */
package com.talvaza.ggms.window;

import java.util.HashMap;
import java.util.Map;

class LoginPostRequest extends com.android.volley.toolbox.StringRequest {
    final Login login;
    final String type;
    LoginPostRequest(Login i, int method, String url, com.android.volley.Response.Listener<String> responcellitener, com.android.volley.Response.ErrorListener errorListener, String j) {
        super(method, url, responcellitener, errorListener);
        login = i;
        type=j;
    }
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("username", login.savedUsername);
        params.put("password", login.savedPassword);
        params.put("gymid", login.gymId);
        // An empty type sends only username, password and gymid. A type of "member", in any case,
        // also adds the type and org_id fields.
        if (!type.equals("")){
            params.put("type", type);
        }
        if (type.equalsIgnoreCase("member")){
            params.put("org_id", login.memberOrgId);
        }
        return params;
    }
}
