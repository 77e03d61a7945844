/*
 * String request for the PHONE_NUMBERS load; no body parameters are added, so the block name
 * travels only in the URL query.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

class PhoneLoadRequest extends com.android.volley.toolbox.StringRequest {
    final ManageContactActivity owner;

    PhoneLoadRequest(ManageContactActivity activity, int method, String getUrl, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, getUrl, responseListener, errorListener);
        owner = activity;
    }
}
