package com.talvaza.ggms.amodule.application.report.collection.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return the fixed 500000. The error hook is empty and never rethrows.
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
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    CollectionRetryPolicy(CollectionReport collectionreport) {
        report = collectionreport;
    }
}
