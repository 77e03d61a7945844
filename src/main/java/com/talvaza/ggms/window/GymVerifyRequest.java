/*
 * Volley string request for gym ID verification; it adds nothing to StringRequest beyond holding a
 * reference to the login screen.
 */
package com.talvaza.ggms.window;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class GymVerifyRequest extends StringRequest {

    final Login login;

    GymVerifyRequest(Login login, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.login = login;
    }
}
