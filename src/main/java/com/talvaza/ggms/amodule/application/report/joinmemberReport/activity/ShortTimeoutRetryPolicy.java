package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return 500000: a timeout far longer than LongTimeoutRetryPolicy's Volley default,
 * and a thousandth of its retry count. The error hook rethrows the error.
 */
class ShortTimeoutRetryPolicy implements RetryPolicy {
    final JoinMember joinMember;

    ShortTimeoutRetryPolicy(JoinMember joinMember) {
        this.joinMember = joinMember;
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
