/*
 * Retry policy for the receipt list request: each attempt may wait 500000 ms, and retry rethrows
 * at once, so any timeout or failure goes straight to ReceiptsErrorListener without another
 * attempt.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LoadRetryPolicy implements RetryPolicy {
    final ReceiptManagement activity;

    LoadRetryPolicy(ReceiptManagement activity) {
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
