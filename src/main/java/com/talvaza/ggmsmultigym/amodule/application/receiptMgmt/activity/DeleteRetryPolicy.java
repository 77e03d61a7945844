/*
 * Retry policy for delete requests: each attempt may wait 50000 ms, and retry rethrows the error
 * at once, so the first timeout or failure goes straight to DeleteErrorListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class DeleteRetryPolicy implements RetryPolicy {
    final ReceiptManagement activity;

    DeleteRetryPolicy(ReceiptManagement activity) {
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
