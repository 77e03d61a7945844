package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

/** Retry policy with fixed values that rethrows the error instead of retrying. */
class HistoryRetryPolicy implements com.android.volley.RetryPolicy {

    final AttandanceHistory activity;

    HistoryRetryPolicy(AttandanceHistory activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Fixed value, ten times the 50000 used by MarkAttendanceRetryPolicy.
        return 500000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
