/*
 * On a failed AddPayment request, closes the progress dialog and reports a generic error through
 * AddMember's static showMessage with the "e" type code.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final AddPayment payment;

    AddPaymentLoadErrorListener(AddPayment addpayment)
    {
        this.payment = addpayment;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        payment.progressDialog.dismiss();
        AddMember.showMessage(payment, "Something went wrong", "e");
    }
}
