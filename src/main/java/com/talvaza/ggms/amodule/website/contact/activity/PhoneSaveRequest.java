/*
 * StringRequest for a phone save that stores the activity and overrides nothing, so it adds no
 * form parameters of its own.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

class PhoneSaveRequest extends com.android.volley.toolbox.StringRequest {


    final ManageContactActivity activity;

    PhoneSaveRequest(ManageContactActivity activity,int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);

        this.activity = activity;

    }
}
