package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentRetryPolicy implements c.b.a.v {

    final AddPayment addPayment;

    AddPaymentRetryPolicy(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public int a()
    {
        return 50000;
    }

    @Override
    public int b()
    {
        return 50000;
    }

    /**
     * Empty body; it never throws, so the error is not passed on from here.
     */
    @Override
    public void a(c.b.a.y error)
        throws c.b.a.y
    {
    }
}
