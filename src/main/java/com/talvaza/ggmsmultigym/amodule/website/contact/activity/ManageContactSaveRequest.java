/*
 * Volley string request used to save a contact block. It passes the method, URL and both callbacks
 * to StringRequest and stores the owning screen.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

class ManageContactSaveRequest extends com.android.volley.toolbox.StringRequest {

    final ManageContactActivity activity;

    ManageContactSaveRequest(ManageContactActivity activity, int method, String url,
                             com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
