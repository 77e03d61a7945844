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
        return 50000;
    }

    /**
     * Empty body; it never throws, so the error is not passed on from here.
     */
    @Override
    public void retry(com.android.volley.VolleyError error)
        throws com.android.volley.VolleyError
    {
    }
}
