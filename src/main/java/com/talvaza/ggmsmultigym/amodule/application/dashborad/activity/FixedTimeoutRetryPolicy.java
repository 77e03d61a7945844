package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

/**
 * Uses a fixed 50000 timeout and makes no retries; the error callback rethrows the error.
 */
class FixedTimeoutRetryPolicy implements com.android.volley.RetryPolicy {
    final MainActivity activity;

    FixedTimeoutRetryPolicy(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

}
