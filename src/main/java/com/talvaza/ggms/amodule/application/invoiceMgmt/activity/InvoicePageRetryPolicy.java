/*
 * Retry policy for later pages: each attempt may wait 500000 ms, and retry rethrows the error, so
 * a failed page goes straight to InvoicePageErrorListener.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class InvoicePageRetryPolicy implements RetryPolicy {
    private final InvoiceManagement activity;

    InvoicePageRetryPolicy(InvoiceManagement activity) {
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
