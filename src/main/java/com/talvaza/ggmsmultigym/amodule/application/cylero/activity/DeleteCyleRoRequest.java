/*
 * Volley string request for the delete call; it forwards the method, URL and listeners to
 * StringRequest and keeps the ManageCyleRo that created it.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class DeleteCyleRoRequest extends StringRequest {
    final ManageCyleRo owner;
    DeleteCyleRoRequest(ManageCyleRo o, int i, String url, Response.Listener<String> vol,
                             Response.ErrorListener errorListener) {
        super(i, url, vol, errorListener);
        owner = o;
    }

}
