package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

class AddTaxErrorListener implements t.a_2 {
    final AddTax addTax;
    AddTaxErrorListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void a(y error) {
        // Only closes the dialog. The form keeps its input, so submit can be pressed again.
        addTax.progressDialog.dismiss();
    }
}
