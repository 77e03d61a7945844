package com.talvaza.ggms.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class AddPaymentFailureListener2 implements c.b.a.t.a_2 {
    final AddPayment payment;

    AddPaymentFailureListener2(AddPayment addpayment)
    {
        this.payment = addpayment;
    }

    public void a(c.b.a.y volleyerror)
    {
        // One "Select Plan" entry with empty price, discount, status and duration keeps the five
        // lists the same length.
        payment.planNames.add("Select Plan");
        payment.planPrices.add("");
        payment.planDiscounts.add("");
        payment.planStatuses.add("");
        payment.planDurations.add("");
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(payment.rootLayout, "Something Went Wrong!!", 0).show();
    }
}
