/*
 * Volley string request for the contact details. It passes the method, URL and both callbacks
 * unchanged to StringRequest and keeps the owning screen in a field.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

class ManageContactDetailsRequest extends com.android.volley.toolbox.StringRequest {
    final ManageContactActivity activity;

    ManageContactDetailsRequest(ManageContactActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
