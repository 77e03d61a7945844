package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class PaymentErrorListener implements c.b.a.t.a_2 {
    final AddPayment payment;

    PaymentErrorListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void a(c.b.a.y error) {
        // The placeholder goes into all five plan lists at the same index to keep them parallel.
        payment.planNames.add("Select Plan");
        payment.planIds.add("");
        payment.planAmounts.add("");
        payment.planDurations.add("");
        payment.planTypes.add("");
        Snackbar.make(payment.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).m();
    }
}
