package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddPaymentErrorListener implements c.b.a.t.a_2 {
final AddPayment payment;

        AddPaymentErrorListener(AddPayment payment) {
        this.payment = payment;
        }

@Override
public void a(c.b.a.y error) {
        }
        }
