package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Both int methods return 50000, and the method that takes an error rethrows it.
 */
class AddOnRetryPolicy implements com.android.volley.RetryPolicy {

    final AddOn outer;

    AddOnRetryPolicy(AddOn addOn) {
        outer = addOn;
    }

    @Override
    public int getCurrentTimeout() {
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
