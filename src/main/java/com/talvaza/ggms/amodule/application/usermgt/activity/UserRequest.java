/*
 * Volley StringRequest that also keeps a reference to UserManagment. It passes the method, URL and
 * both listeners to StringRequest unchanged and adds no behaviour.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.android.volley.Response;

class UserRequest extends com.android.volley.toolbox.StringRequest {
    final UserManagment activity;

    UserRequest(UserManagment activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
