package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TrainerListRetryPolicy implements RetryPolicy {
    final TrainerPtReport report;

    TrainerListRetryPolicy(TrainerPtReport rep){
        report = rep;
    }

    @Override
    public int getCurrentTimeout() {
        // The timeout is in milliseconds; use Volley's default per attempt.
        return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrows, so the request is not retried and the error is delivered.
        throw error;
    }
}
