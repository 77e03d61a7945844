/*
 * On any Volley error from an AddPayment request, only closes the progress dialog, so no error
 * message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddPaymentErrorListener3 implements com.android.volley.Response.ErrorListener {
    final AddPayment payment;

    AddPaymentErrorListener3(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        payment.progressDialog.dismiss();
    }
}
