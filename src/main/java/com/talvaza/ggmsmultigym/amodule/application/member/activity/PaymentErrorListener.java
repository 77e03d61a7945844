/*
 * Volley error callback for AddPayment's plan fetch. It appends a Select Plan placeholder with an
 * empty id, amount, duration and type to the five parallel lists, keeping their indices aligned,
 * then shows a long snackbar; no adapter is rebuilt here.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class PaymentErrorListener implements com.android.volley.Response.ErrorListener {
    final AddPayment payment;

    PaymentErrorListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        payment.planNames.add("Select Plan");
        payment.planIds.add("");
        payment.planAmounts.add("");
        payment.planDurations.add("");
        payment.planTypes.add("");
        Snackbar.make(payment.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).show();
    }
}
