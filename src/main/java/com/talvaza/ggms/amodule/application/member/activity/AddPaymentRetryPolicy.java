/*
 * A Volley retry policy that gives an attempt a 50000 ms timeout and, because retry rethrows,
 * makes the first failure final.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentRetryPolicy implements com.android.volley.RetryPolicy {

    final AddPayment addPayment;

    AddPaymentRetryPolicy(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public int getCurrentTimeout()
    {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount()
    {
        // The reported count stays at 50000, since retry never updates it.
        return 50000;
    }

    /**
     * Does not retry; the error is passed on from here.
     */
    @Override
    public void retry(com.android.volley.VolleyError error)
        throws com.android.volley.VolleyError
    {
        throw error;
    }
}
