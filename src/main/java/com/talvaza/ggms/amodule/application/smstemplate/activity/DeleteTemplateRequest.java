/*
 * A Volley StringRequest that also keeps the ManageSMSTemplate screen that created it;
 * deleteTemplate passes in the POST method, URL and listeners.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class DeleteTemplateRequest extends StringRequest {
    final ManageSMSTemplate activity;

    DeleteTemplateRequest(ManageSMSTemplate activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
