/*
 * String request for the phone update from updateBlock; title and content arrive in the URL query
 * and no body parameters are added.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

class PhoneUpdateRequest extends com.android.volley.toolbox.StringRequest {
    final ManageContactActivity owner;

    PhoneUpdateRequest(ManageContactActivity activity, int post, String fullUrl, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(post, fullUrl, responseListener, errorListener);
        owner = activity;
    }
}
