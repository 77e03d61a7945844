package com.talvaza.ggms.amodule.application.member.activity;

class InvoiceSmsErrorListener implements c.b.a.t.a_2 {
    final InvoiceSmsClickListener outer2;

    InvoiceSmsErrorListener(InvoiceSmsClickListener invoiceSmsClickListener) {
        outer2 = invoiceSmsClickListener;
    }


    /**
     * On error the wait dialog just closes, and no message is shown.
     */
    public void a(c.b.a.y error) {
        outer2.outer.progressDialog.dismiss();
    }

}
