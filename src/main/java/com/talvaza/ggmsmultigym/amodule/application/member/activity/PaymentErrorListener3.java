package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// AddPayment Error Listener
class PaymentErrorListener3 implements c.b.a.t.a_2 {
    final AddPayment payment;

    PaymentErrorListener3(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void a(c.b.a.y error) {
        this.payment.progressDialog.dismiss();
    }
}
