package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Adds nothing to the base request. It only keeps the AddPayment it was built for.
 */
class AddPaymentRequest extends c.b.a.a.u {
    final AddPayment payment;

    AddPaymentRequest(AddPayment payment, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.payment = payment;
    }
}
