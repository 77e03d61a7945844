package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// AddPayment Retry Policy
class PaymentRetryPolicy implements c.b.a.v {
    final AddPayment payment;

    PaymentRetryPolicy(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }

    @Override
    public int b() {
        return 50000;
    }
}
