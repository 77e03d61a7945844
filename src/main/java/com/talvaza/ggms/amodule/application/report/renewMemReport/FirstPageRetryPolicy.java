package com.talvaza.ggms.amodule.application.report.renewMemReport;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same shape as NextPageRetryPolicy, but it uses Volley's default timeout and a larger retry count.
 */
class FirstPageRetryPolicy implements RetryPolicy {

    final RenewedMember activity;

    FirstPageRetryPolicy(RenewedMember renewedMember) {
        activity = renewedMember;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as the request timeout in milliseconds.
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
