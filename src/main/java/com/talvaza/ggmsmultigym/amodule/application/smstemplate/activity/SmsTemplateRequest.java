/*
 * StringRequest for the SMS template screen that passes method, URL and both listeners to Volley
 * and keeps the ManageSMSTemplate activity; it adds no parameters of its own.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SmsTemplateRequest extends StringRequest {
    final ManageSMSTemplate activity;

    SmsTemplateRequest(ManageSMSTemplate activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
