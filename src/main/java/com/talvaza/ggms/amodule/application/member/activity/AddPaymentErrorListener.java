/*
 * Volley error handler for the payment screen that only closes the progress dialog; the error is
 * neither shown nor logged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentErrorListener implements com.android.volley.Response.ErrorListener {

    final AddPayment addPayment;

    AddPaymentErrorListener(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        addPayment.progressDialog.dismiss();
    }
}
