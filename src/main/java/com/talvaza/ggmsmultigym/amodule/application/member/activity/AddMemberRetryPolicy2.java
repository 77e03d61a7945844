package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Both getters return the fixed value 50000. The error callback rethrows the error, so no retry is made.
 */
class AddMemberRetryPolicy2 implements com.android.volley.RetryPolicy {

    AddMember member;
    AddMemberRetryPolicy2(AddMember param)
    {
        member = param;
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
