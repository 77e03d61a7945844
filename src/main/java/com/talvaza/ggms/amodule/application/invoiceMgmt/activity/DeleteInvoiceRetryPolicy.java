/*
 * Retry policy for the delete request: each attempt may wait 50000 ms, and retry rethrows the
 * error, so a failed delete is reported at once and never sent twice.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class DeleteInvoiceRetryPolicy implements RetryPolicy {
    private final InvoiceManagement activity;

    DeleteInvoiceRetryPolicy(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
