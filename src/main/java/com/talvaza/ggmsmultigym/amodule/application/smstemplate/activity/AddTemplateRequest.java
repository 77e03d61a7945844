/*
 * A StringRequest that hands its arguments straight to the parent and keeps the AddSMSTemp it was
 * built for; the response body reaches the listener as a String.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddTemplateRequest extends StringRequest {
    final AddSMSTemp activity;

    AddTemplateRequest(
            final AddSMSTemp activity,
            final int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
