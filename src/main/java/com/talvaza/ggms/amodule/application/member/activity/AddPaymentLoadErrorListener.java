package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentLoadErrorListener implements c.b.a.t.a_2 {
    final AddPayment payment;

    AddPaymentLoadErrorListener(AddPayment addpayment)
    {
        this.payment = addpayment;
    }

    public void a(c.b.a.y volleyerror)
    {
        // The progress dialog is dismissed first, then a type "e" message is shown.
        payment.progressDialog.dismiss();
        AddMember.showMessage(payment, "Something went wrong", "e");
    }
}
