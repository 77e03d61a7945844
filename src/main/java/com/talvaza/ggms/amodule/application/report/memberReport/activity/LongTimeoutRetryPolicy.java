/*
 * Volley retry policy for the first-page request: each attempt uses Volley's default timeout, and
 * the first retry rethrows the error, so the request is never sent twice.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LongTimeoutRetryPolicy implements RetryPolicy
{
    final MemReport report;

    LongTimeoutRetryPolicy (MemReport activity) { this.report = activity; }

    @Override
    public int getCurrentTimeout() { return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS; }
    @Override
    public int getCurrentRetryCount() { return 500000000; }
    // gives up on the first failure, so the error reaches the listener
    @Override
    public void retry(VolleyError error) throws VolleyError { throw error; }
}
