package com.talvaza.ggms.amodule.application.report.renewMemReport;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same shape as NextPageRetryPolicy, but its values are a thousand times larger.
 */
class FirstPageRetryPolicy implements RetryPolicy {

    final RenewedMember activity;

    FirstPageRetryPolicy(RenewedMember renewedMember) {
        activity = renewedMember;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as the request timeout in milliseconds.
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) {
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }
}
