package com.talvaza.ggms.amodule.application.report.collection.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Used for follow-up pages. It returns the same fixed 500000 from both getters as the first-page
 * policy and rethrows the error instead of retrying.
 */
class CollectionReportRetryPolicy implements RetryPolicy {
    final CollectionReport report;


    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyerror
    ) throws VolleyError {
        throw volleyerror;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    CollectionReportRetryPolicy(CollectionReport collectionReport) {
        report = collectionReport;
    }
}
