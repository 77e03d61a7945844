package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is fixed at 50,000 ms. retry() rethrows the error, so Volley does not try a failed request again.
 */
class TimeoutRetryPolicy implements RetryPolicy {

    final AddMember member;

    TimeoutRetryPolicy(AddMember member) {
        this.member = member;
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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
