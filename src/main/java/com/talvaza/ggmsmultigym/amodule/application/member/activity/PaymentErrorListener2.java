/*
 * Volley error handler for AddPayment requests: it closes the screen's progress dialog, then shows
 * the generic "Something went wrong" message through AddMember.showMessage with type "e".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentErrorListener2 implements Response.ErrorListener {
    final AddPayment payment;

    PaymentErrorListener2(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        payment.progressDialog.dismiss();
        AddMember.showMessage(payment, "Something went wrong", "e");
    }
}
