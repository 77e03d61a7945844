package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentErrorListener implements c.b.a.t.a_2 {

    final AddPayment addPayment;

    AddPaymentErrorListener(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public void a(c.b.a.y error)
    {
        // Only closes the progress dialog; no error message is shown to the user.
        addPayment.progressDialog.dismiss();
    }
}
