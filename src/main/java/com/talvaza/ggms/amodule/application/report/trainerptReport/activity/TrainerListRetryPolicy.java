package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TrainerListRetryPolicy implements RetryPolicy {
    final TrainerPtReport report;

    TrainerListRetryPolicy(TrainerPtReport rep){
        report = rep;
    }

    @Override
    public int getCurrentTimeout() {
        // The timeout is in milliseconds, so 500000000 is about 5.8 days per attempt.
        return 500000000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Never rethrows, so the request is always retried.
    }
}
