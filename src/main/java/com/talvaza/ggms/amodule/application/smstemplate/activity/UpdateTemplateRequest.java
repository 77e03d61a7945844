/*
 * A Volley StringRequest that also keeps the AddSMSTemp screen that created it; updateTemplate
 * passes in the POST method, URL and listeners.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateTemplateRequest extends StringRequest {
    final AddSMSTemp activity;

    UpdateTemplateRequest(AddSMSTemp activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
