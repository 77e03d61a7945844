/*
 * Gives PT report requests a fixed timeout and no retries, because retry rethrows every error at
 * once.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PtReportRetryPolicy implements RetryPolicy {
    final TrainerPtReport report;

    PtReportRetryPolicy(TrainerPtReport rep){
        report = rep;
    }

    @Override
    public int getCurrentTimeout() {
        // Milliseconds for Volley, so each attempt may wait 500000 ms (500 s).
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrows, so the request is not retried and the error is delivered.
        throw error;
    }
}
