/*
 * Gives report requests a 500000 ms timeout. retry rethrows the error, so Volley ends the request
 * on its first failure despite the large reported retry count.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ReportRetryPolicy implements RetryPolicy {
    private final PlanReport activity;

    ReportRetryPolicy(PlanReport activity) {
        this.activity = activity;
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
