/*
 * Volley string request that sends one attendance punch. Its form parameters come from
 * MarkAttandance's userId, currentDate, gymSubsId, orgId and loggedUserId, plus the time given at
 * construction.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class PunchRequest extends StringRequest {
    final MarkAttandance activity;
    final String time;

    /**
     * i is the Volley request method and s the URL, both passed straight to StringRequest; time is
     * kept here for getParams.
     */
    PunchRequest(MarkAttandance attandance, int i, String s, Response.Listener responseListener, Response.ErrorListener errorListener, String time) {
        super(i, s, responseListener, errorListener);
        activity = attandance;
        this.time = time;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<String, String>();
        map.put("punchingcode", activity.userId);
        map.put("date", activity.currentDate);
        map.put("time", time);
        map.put("gymid", activity.gymSubsId);
        map.put("org_id", activity.orgId);
        map.put("log_by", activity.loggedUserId);
        // Every punch sent through this request is tagged "QRCode", whatever the caller.
        map.put("punch_by", "QRCode");
        return map;
    }
}
