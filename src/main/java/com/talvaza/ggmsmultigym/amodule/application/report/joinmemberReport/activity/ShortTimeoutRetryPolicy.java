package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Retry policy with short timeout
class ShortTimeoutRetryPolicy implements RetryPolicy {
    final JoinMember activity;

    ShortTimeoutRetryPolicy(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Used for later pages and 1000 times smaller than the first-page policy; errors are
        // passed on without retrying.
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
