package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Both a() and b() return a fixed 50000. The override taking an error neither rethrows nor changes
 * any state.
 */
class AddPaymentRetryPolicy3
    implements c.b.a.v
{

    final AddPayment addPayment;

    AddPaymentRetryPolicy3(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public int a()
    {
        return 50000;
    }

    @Override
    public void a(c.b.a.y volleyerror)
            throws c.b.a.y
    {
    }

    @Override
    public int b()
    {
        return 50000;
    }
}
