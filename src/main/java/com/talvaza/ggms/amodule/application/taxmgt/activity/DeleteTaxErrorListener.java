package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

class DeleteTaxErrorListener implements t.a_2 {
    final TaxManagment activity;

    DeleteTaxErrorListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    /**
     * Only closes the dialog. The list is left as it was and no message is shown.
     */
    public void a(y volleyerror) {
        this.activity.progressDialog.dismiss();
    }
}
