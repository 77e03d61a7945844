package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddPaymentErrorListener2 implements c.b.a.t.a_2 {
    private final AddPayment payment;

    AddPaymentErrorListener2(AddPayment payment) {
        this.payment = payment;

    }

    @Override
    public void a(c.b.a.y error) {
        // On request failure the progress dialog is dismissed so the screen is usable.
        payment.  progressDialog.dismiss();
    }
}
