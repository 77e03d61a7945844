package com.talvaza.ggms.amodule.application.report.collection.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return the fixed 500000. The error hook rethrows the error so it is not retried.
 */
class CollectionRetryPolicy
implements RetryPolicy {
    final CollectionReport report;

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyerror) throws VolleyError {
        throw volleyerror;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    CollectionRetryPolicy(CollectionReport collectionreport) {
        report = collectionreport;
    }
}
