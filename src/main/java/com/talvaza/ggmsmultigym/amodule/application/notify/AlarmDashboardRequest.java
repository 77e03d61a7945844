/*
 * A Volley string request for the dashboard fetch that also holds the AlarmReceiver that started
 * it; otherwise it behaves as a plain StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.notify;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AlarmDashboardRequest extends StringRequest {
    final AlarmReceiver receiver;

    AlarmDashboardRequest(AlarmReceiver receiver, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.receiver = receiver;
    }
}
