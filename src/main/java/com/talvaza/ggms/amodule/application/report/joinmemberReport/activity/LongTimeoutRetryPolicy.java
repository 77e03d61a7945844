package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is Volley's default, so a stalled request fails; the error hook rethrows the error.
 */
class LongTimeoutRetryPolicy implements RetryPolicy {
    final JoinMember joinMember;

    LongTimeoutRetryPolicy(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public int getCurrentTimeout() {
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }
}
