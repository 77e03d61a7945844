package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentFailureListener implements c.b.a.t.a_2 {

    final AddPayment addPayment;

    AddPaymentFailureListener(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public void a(c.b.a.y error)
    {
        // Only closes the progress dialog; no message is shown to the user.
        addPayment.progressDialog.dismiss();
    }
}
