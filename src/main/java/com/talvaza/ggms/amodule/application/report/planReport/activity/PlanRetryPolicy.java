/*
 * Volley retry policy for report requests, with a 500000 ms (500 s) timeout per attempt. retry
 * rethrows the error at once, so a failed request goes straight to the error listener without
 * another attempt.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PlanRetryPolicy implements RetryPolicy {
    final PlanReport activity;

    PlanRetryPolicy(PlanReport menuView) {
        this.activity = menuView;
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
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
