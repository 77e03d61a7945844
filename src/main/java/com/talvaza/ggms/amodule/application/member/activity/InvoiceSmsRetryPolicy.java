package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Both int methods return 50000, and the method that takes an error rethrows it.
 */
class InvoiceSmsRetryPolicy implements com.android.volley.RetryPolicy {
    final InvoiceSmsClickListener outer2;

    InvoiceSmsRetryPolicy(InvoiceSmsClickListener invoiceSmsClickListener) {
        outer2 = invoiceSmsClickListener;
    }

    public int getCurrentTimeout() {
        return 50000;
    }

    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    public int getCurrentRetryCount() {
        return 50000;
    }
}
