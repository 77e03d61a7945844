/*
 * Holds the values of one WhatsApp message send. Volley calls getParams when it builds the POST
 * body, so the four strings fixed in the constructor become form fields, together with the
 * helper's gymSubsId read at that moment.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of send_wsms.php for a WhatsApp message to one member: its name, type, number and text.
 */
class MessageSendRequest extends com.android.volley.toolbox.StringRequest {

    final WhatsAppShareHelper helper;
    final String name;
    final String type;
    final String mobile;
    final String message;

    MessageSendRequest(WhatsAppShareHelper helper, int method, String url, com.android.volley.Response.Listener<String> listener,
                       com.android.volley.Response.ErrorListener errorListener, String name, String type, String mobile, String message) {
        super(method, url, listener, errorListener);
        this.helper = helper;
        this.name = name;
        this.type = type;
        this.mobile = mobile;
        this.message = message;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", mobile);
        params.put("name", name);
        params.put("message", message);
        params.put("type", type);
        // gymSubsId is read from the helper when the body is built, not when the request is made.
        params.put("gymid", helper.gymSubsId);
        return params;
    }
}
