package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Makes no change to AddPayment when a() is called.
 */
class AddPaymentEmptyListener  implements c.b.a.t.a_2 {
    final AddPayment owner;
    AddPaymentEmptyListener(AddPayment owner)
    {
        this.owner=owner;
    }
    @Override
    public void a(c.b.a.y error) {

    }
}
