package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

class AddTaxErrorListener implements t.a_2 {
    final AddTax activity;

    AddTaxErrorListener(AddTax addtaxactivity) {
        this.activity = addtaxactivity;
    }

    /**
     * Only closes the dialog. The form keeps its input, so it can be submitted again.
     */
    public void a(y volleyerror) {
        this.activity.progressDialog.dismiss();
    }
}
