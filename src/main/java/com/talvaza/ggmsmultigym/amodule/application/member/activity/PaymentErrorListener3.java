/*
 * When an AddPayment request fails, only the progress dialog is dismissed; no message is shown and
 * the error is not inspected.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

// AddPayment Error Listener
class PaymentErrorListener3 implements com.android.volley.Response.ErrorListener {
    final AddPayment payment;

    PaymentErrorListener3(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.payment.progressDialog.dismiss();
    }
}
