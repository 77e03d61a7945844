/*
 * Volley string request for the add call; it passes the method, URL and both listeners to
 * StringRequest and keeps the AddCyleRo that created it.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class AddCyleRoRequest extends StringRequest {
    final AddCyleRo owner;
    AddCyleRoRequest(AddCyleRo o, int i, String url,
                          Response.Listener<String> vol,
                          Response.ErrorListener errorListener) {
        super(i, url, vol, errorListener);
        owner = o;
    }

}
