/*
 * Retry policy for load-more page requests. The timeout is 500000 ms (500 seconds), and retry
 * rethrows at once, so PageErrorListener gets the first failure.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PageRetryPolicy implements RetryPolicy
{
    final ReceiptManagement activity;

    PageRetryPolicy(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public int getCurrentTimeout()
    {
        return 500000;
    }


    @Override
    public void retry(VolleyError unused) throws VolleyError
    {
        throw unused;
    }


    @Override
    public int getCurrentRetryCount()
    {
        return 500000;
    }
}
