package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

class DeleteTaxErrorListener implements t.a_2 {
    final TaxManagment taxManagment;
    DeleteTaxErrorListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void a(y error) {
        // Only closes the dialog. The list stays as it was, and no message is shown.
        taxManagment.progressDialog.dismiss();
    }
}
