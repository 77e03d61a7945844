/*
 * Volley retry policy for MemberManagment requests. It reports a 500000 ms timeout and never
 * retries, because retry rethrows the first error, so a request fails after one attempt.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TimeoutRetryPolicy implements RetryPolicy {
    final MemberManagment memberManagment;

    TimeoutRetryPolicy(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        // This count is only reported; retry gives up whatever it says.
        return 500000;
    }

    @Override
    public void retry(VolleyError e) throws VolleyError {
        // No further attempt is made; the error goes back to the caller.
        throw e;
    }
}
