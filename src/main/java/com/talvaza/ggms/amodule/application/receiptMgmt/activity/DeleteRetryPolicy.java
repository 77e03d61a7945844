/*
 * Retry policy for the delete POST. The timeout is 50000 ms (50 seconds), and retry rethrows the
 * error at once, so a failed delete is never sent again.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class DeleteRetryPolicy implements RetryPolicy
{
    final ReceiptManagement activity;

    DeleteRetryPolicy(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public int getCurrentTimeout()
    {
        // Volley reads this value in milliseconds.
        return 50000;
    }


    @Override
    public void retry(VolleyError unused) throws VolleyError
    {
        throw unused;
    }


    @Override
    public int getCurrentRetryCount()
    {
        return 50000;
    }
}
