package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** Retry policy with fixed values that rethrows the error instead of retrying. */
class MarkAttendanceRetryPolicy implements com.android.volley.RetryPolicy {
    final AddAttendance activity;
    MarkAttendanceRetryPolicy(AddAttendance activity) {
        this.activity = activity;
    }
    @Override
    public int getCurrentTimeout() {
        // Fixed value, unaffected by the activity or the error.
        return 50000;
    }
    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
