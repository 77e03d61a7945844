package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout of 500000000 ms is about 5.8 days. retry does nothing.
 */
class FirstPageRetryPolicy implements RetryPolicy {

    final RenewedMember member;

    FirstPageRetryPolicy(RenewedMember member) {
        this.member = member;
    }

    @Override
    public int getCurrentTimeout() {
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
