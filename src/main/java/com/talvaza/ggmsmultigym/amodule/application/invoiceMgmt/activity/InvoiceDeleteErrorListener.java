package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import c.b.a.t;
import c.b.a.y;

class InvoiceDeleteErrorListener implements t.a_2 {

     final InvoiceManagement activity;

     InvoiceDeleteErrorListener(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
    }

    @Override
    public void a(y error) {
        // Only closes the dialog and shows no message.
        activity.progressDialog.dismiss();
    }

}
