package com.talvaza.ggms.umodule.activity;

import java.util.HashMap;
import java.util.Map;

class MarkAttendanceRequest extends c.b.a.a.u
{
    final MarkAttandance activity;
    final String time;

    MarkAttendanceRequest(MarkAttandance activity, int method, String url, c.b.a.t.b_2<String> listener,
                          c.b.a.t.a_2 errorListener, String time)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.time = time;
    }

    // form parameters sent with the request
    @Override
    protected Map<String, String> j() throws c.b.a.a_2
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
