/*
 * On a failed Volley request it closes the payment screen's progress dialog and nothing else,
 * leaving the form as it was.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentFailureListener implements com.android.volley.Response.ErrorListener {

    final AddPayment addPayment;

    AddPaymentFailureListener(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        addPayment.progressDialog.dismiss();
    }
}
