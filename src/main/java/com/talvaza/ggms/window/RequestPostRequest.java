/*
 * Volley string request for Login's contact request submission. Method, URL and listeners pass
 * straight to StringRequest, and the Login reference is only stored.
 */
package com.talvaza.ggms.window;

class RequestPostRequest extends com.android.volley.toolbox.StringRequest {
    final Login owner;

    RequestPostRequest(Login login, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        owner = login;
    }
}
