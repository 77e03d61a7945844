package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Retry policy for later pages, with a longer timeout than the first-page policy
class ShortTimeoutRetryPolicy implements RetryPolicy {
    final JoinMember activity;

    ShortTimeoutRetryPolicy(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Used for later pages; 200 times the first-page policy's Volley default, while the retry
        // count is a thousandth of its. Errors are passed on without retrying.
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
