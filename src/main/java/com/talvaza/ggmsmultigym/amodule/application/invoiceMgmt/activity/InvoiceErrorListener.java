package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any request error is shown with the same message as an empty result, and the list is hidden.
 */
class InvoiceErrorListener implements t.a_2 {
    final InvoiceManagement activity;

    InvoiceErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        activity.invoiceList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Invoices Found", "e");
    }
}
