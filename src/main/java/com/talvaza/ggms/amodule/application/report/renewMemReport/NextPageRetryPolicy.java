/*
 * Volley retry policy for later pages with a 500000 ms (500 second) timeout per attempt; retry
 * rethrows the error, so a failure goes straight to NextPageErrorListener.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class NextPageRetryPolicy implements RetryPolicy {

    final RenewedMember activity;

    NextPageRetryPolicy(RenewedMember renewedMember) {
        activity = renewedMember;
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
