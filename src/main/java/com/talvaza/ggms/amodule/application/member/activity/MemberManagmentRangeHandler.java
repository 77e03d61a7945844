/*
 * Volley RetryPolicy for member-screen requests with a 500000 ms timeout. retry rethrows the error
 * it is given, so Volley stops after the first attempt and delivers the failure to the request's
 * error listener.
 */
package com.talvaza.ggms.amodule.application.member.activity;

/**
 * getCurrentTimeout() and getCurrentRetryCount() both return the same fixed value, 500000.
 */
class MemberManagmentRangeHandler implements com.android.volley.RetryPolicy {
   final MemberManagment owner;
   MemberManagmentRangeHandler(MemberManagment owner) {
        this.owner=owner;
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
