/*
 * Retry policy attached only to the page-one request in RenewedMember.loadFirstPage.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Uses Volley's default timeout. retry gives up at once.
 */
class FirstPageRetryPolicy implements RetryPolicy {

    final RenewedMember member;

    FirstPageRetryPolicy(RenewedMember member) {
        this.member = member;
    }

    @Override
    public int getCurrentTimeout() {
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    /**
     * Rethrowing hands the failure back to Volley, which delivers it to FirstPageErrorListener
     * instead of sending the request again.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
