/*
 * Volley string request that sends one attendance punch as form parameters. It keeps the
 * AddAttendance activity and the punch time, and builds the body only when Volley calls getParams,
 * reading the selected member id, pending date text, gym, organisation and user ids from the
 * activity at that moment.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

class MarkAttendanceRequest extends com.android.volley.toolbox.StringRequest {

    final AddAttendance activity;
    final String time;

    MarkAttendanceRequest(
            AddAttendance activity,
            int method,
            String url,
            com.android.volley.Response.Listener<java.lang.String> listener,
            com.android.volley.Response.ErrorListener errorListener,
            String time) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.time = time;
    }

    @Override
    protected java.util.Map<java.lang.String, java.lang.String> getParams() throws com.android.volley.AuthFailureError {
        java.util.Map<java.lang.String, java.lang.String> params = new java.util.HashMap<>();
        // Values come from the activity when the body is built, so the date is whatever
        // SubmitClickListener last copied into pendingText.
        params.put("punchingcode", activity.selectedId);
        params.put("date", activity.pendingText);
        params.put("time", time);
        params.put("gymid", activity.gymId);
        params.put("org_id", activity.orgId);
        params.put("log_by", activity.userId);
        // punch_by is fixed, so every punch sent from here is marked as made through the
        // application.
        params.put("punch_by", "Application");
        return params;
    }
}
