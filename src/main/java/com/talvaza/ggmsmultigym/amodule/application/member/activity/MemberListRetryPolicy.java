/*
 * Retry policy for member list requests: a 500000 ms (500 s) timeout per attempt, and retry
 * rethrows the error, so a failed request is not tried again.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class MemberListRetryPolicy implements RetryPolicy {

    final MemberManagment memberListScreen;

    MemberListRetryPolicy(final MemberManagment memberListScreen){
        this.memberListScreen = memberListScreen;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

}
