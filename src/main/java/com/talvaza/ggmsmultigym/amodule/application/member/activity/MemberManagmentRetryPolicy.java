package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Returns fixed values of 500000, ten times the add-member and upgrade policies. The error hook
 * rethrows, so a failed attempt is not repeated.
 */
class MemberManagmentRetryPolicy implements com.android.volley.RetryPolicy {
    final MemberManagment screen;

    MemberManagmentRetryPolicy(MemberManagment screen) {
        this.screen = screen;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
