package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods return a fixed 500000. The error callback rethrows its argument so the
 * request is not retried.
 */
class InvoiceRetryPolicy implements RetryPolicy {
    final InvoiceManagement activity;

    InvoiceRetryPolicy(InvoiceManagement activity) {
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
