/*
 * Volley string request for the phone info block. It passes the method, URL and callbacks to
 * StringRequest and keeps a reference to the contact screen.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

class ManageContactInfoRequest extends com.android.volley.toolbox.StringRequest {

    final ManageContactActivity activity;

    ManageContactInfoRequest(ManageContactActivity activity, int method, String url,
                             com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
