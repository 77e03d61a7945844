package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

class UpdateTaxErrorListener implements t.a_2 {
    final AddTax addTax;
    UpdateTaxErrorListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void a(y error) {
        // Only closes the dialog, and the edited values stay in the form.
        addTax.progressDialog.dismiss();
    }
}
