package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Closes the progress dialog on a failed request. The error is dropped and no message is shown.
 */
class AddPaymentErrorListener3 implements c.b.a.t.a_2 {
    final AddPayment payment;

    AddPaymentErrorListener3(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void a(c.b.a.y error) {
        payment.progressDialog.dismiss();
    }
}
