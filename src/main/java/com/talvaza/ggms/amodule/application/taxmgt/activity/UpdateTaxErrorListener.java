package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

class UpdateTaxErrorListener implements t.a_2 {
    final AddTax activity;

    UpdateTaxErrorListener(AddTax addTax) {
        this.activity = addTax;
    }

    /**
     * Only closes the dialog. The edited values stay in the form for another attempt.
     */
    public void a(y volleyerror) {
        this.activity.progressDialog.dismiss();
    }

}
