/*
 * Volley string request used for the dashboard call, created by AlarmReceiver together with its
 * listeners; it stores the issuing receiver and adds no behaviour.
 */
package com.talvaza.ggms.amodule.application.notify;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class ReminderRequest extends StringRequest {
    final AlarmReceiver receiver;
    ReminderRequest(AlarmReceiver receiver, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.receiver = receiver;
    }
}
