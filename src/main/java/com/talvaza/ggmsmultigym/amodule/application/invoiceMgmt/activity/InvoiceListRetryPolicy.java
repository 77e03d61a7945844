package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods hand back the fixed value 50000, and the void method rethrows the error so the request is not retried.
 */
class InvoiceListRetryPolicy implements RetryPolicy {

    final InvoiceManagement activity;

    InvoiceListRetryPolicy(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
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
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
