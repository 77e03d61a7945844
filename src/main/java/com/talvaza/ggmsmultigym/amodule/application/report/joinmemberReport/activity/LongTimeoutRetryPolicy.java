package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Retry policy with long timeout
class LongTimeoutRetryPolicy implements RetryPolicy {
    final JoinMember activity;

    LongTimeoutRetryPolicy(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Both values are 1000 times those in ShortTimeoutRetryPolicy; the error callback does
        // nothing.
        return 500000000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) {

    }
}
