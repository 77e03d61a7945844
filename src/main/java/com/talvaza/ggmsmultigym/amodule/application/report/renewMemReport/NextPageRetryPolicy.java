package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout of 500000 ms is about 8.3 minutes. retry gives up at once and passes the error on.
 */
class NextPageRetryPolicy implements RetryPolicy {
    final RenewedMember member;

    NextPageRetryPolicy(RenewedMember member) {
        this.member = member;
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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
