package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Returns fixed values of 50000. The error hook rethrows the error, so the request is not retried.
 */
class AddMemberRetryPolicy implements com.android.volley.RetryPolicy {
    final AddMember owner;

    AddMemberRetryPolicy(AddMember owner) {
        this.owner = owner;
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
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
