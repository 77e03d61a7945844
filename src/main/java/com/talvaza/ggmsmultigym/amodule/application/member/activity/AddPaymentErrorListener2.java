/*
 * Handles a failed Volley request for AddPayment by dismissing its progress dialog, without
 * showing any message.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddPaymentErrorListener2 implements com.android.volley.Response.ErrorListener {
    private final AddPayment payment;

    AddPaymentErrorListener2(AddPayment payment) {
        this.payment = payment;

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        payment.  progressDialog.dismiss();
    }
}
