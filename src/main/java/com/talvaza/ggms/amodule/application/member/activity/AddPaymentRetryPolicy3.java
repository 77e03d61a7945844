package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Both a() and b() return a fixed 50000. The override taking an error rethrows it without changing
 * any state.
 */
class AddPaymentRetryPolicy3
    implements com.android.volley.RetryPolicy
{

    final AddPayment addPayment;

    AddPaymentRetryPolicy3(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public int getCurrentTimeout()
    {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError volleyerror)
            throws com.android.volley.VolleyError
    {
        throw volleyerror;
    }

    @Override
    public int getCurrentRetryCount()
    {
        return 50000;
    }
}
