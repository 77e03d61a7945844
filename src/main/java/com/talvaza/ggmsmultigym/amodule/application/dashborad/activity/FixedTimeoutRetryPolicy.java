package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

/**
 * Both int getters return the same fixed 50000; the error callback does nothing.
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
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) {
    }

}
