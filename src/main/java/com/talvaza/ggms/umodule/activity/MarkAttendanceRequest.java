/*
 * Volley string request that sends an attendance punch. The punching code, date, gym id and log_by
 * come from MarkAttandance when the body is built; the time comes from the constructor.
 */
package com.talvaza.ggms.umodule.activity;

import java.util.HashMap;
import java.util.Map;

class MarkAttendanceRequest extends com.android.volley.toolbox.StringRequest
{
    final MarkAttandance activity;
    final String time;

    MarkAttendanceRequest(MarkAttandance activity, int method, String url, com.android.volley.Response.Listener<String> listener,
                          com.android.volley.Response.ErrorListener errorListener, String time)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
        // Time is fixed at construction. The other values are read from the activity only when
        // Volley builds the body, so they reflect its state at send time.
        this.time = time;
    }

    // form parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("punchingcode", activity.punchingCode);
        params.put("date",activity.date);
        params.put("time",time);
        params.put("gymid", activity.gymId);
        params.put("log_by",activity.logBy);
        return params;
    }
}
