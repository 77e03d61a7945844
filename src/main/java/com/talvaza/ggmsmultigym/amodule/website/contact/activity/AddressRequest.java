/*
 * String request for the address block that keeps a reference to the contact screen; with no
 * overrides, its data travels only in the URL query.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

class AddressRequest extends com.android.volley.toolbox.StringRequest {
    final ManageContactActivity activity;
    AddressRequest(ManageContactActivity activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
