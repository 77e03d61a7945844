/*
 * StringRequest for loading contact data that also keeps the activity; it overrides nothing, so
 * method, URL and listeners behave as in the base class.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

class ContactLoadRequest extends com.android.volley.toolbox.StringRequest {


    final ManageContactActivity activity;


    ContactLoadRequest(ManageContactActivity activity,int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
