/*
 * A Volley StringRequest that also keeps the AddSMSTemp screen that created it; the method, URL
 * and both listeners pass straight to StringRequest.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddTemplateRequest extends StringRequest {
    final AddSMSTemp activity;

    AddTemplateRequest(AddSMSTemp activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
