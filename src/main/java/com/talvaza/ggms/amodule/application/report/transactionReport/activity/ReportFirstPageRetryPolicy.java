package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ReportFirstPageRetryPolicy implements RetryPolicy {

    final TransactionReport report;

    ReportFirstPageRetryPolicy(TransactionReport report) {

        this.report = report;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as the timeout in milliseconds: 500000000 ms is about 5.8 days.
        return 500000000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000000;
    }

    @Override
    public void retry(VolleyError error) {

    }
}
