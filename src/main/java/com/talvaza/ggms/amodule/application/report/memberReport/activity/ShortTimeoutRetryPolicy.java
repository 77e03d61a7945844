/*
 * Volley retry policy for next-page requests: each attempt may wait 500000 ms, that is 500
 * seconds, and the first retry rethrows the error, so the request is never resent.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ShortTimeoutRetryPolicy implements RetryPolicy
{
    final MemReport report;

    ShortTimeoutRetryPolicy (MemReport activity) { this.report = activity; }

    @Override
    public int getCurrentTimeout() { return 500000; }
    @Override
    public int getCurrentRetryCount() { return 500000; }
    // gives up on the first error, so the error listener runs
    @Override
    public void retry(VolleyError error) throws VolleyError { throw error; }
}
