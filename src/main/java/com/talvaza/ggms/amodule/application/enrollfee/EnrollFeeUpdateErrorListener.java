package com.talvaza.ggms.amodule.application.enrollfee;

import c.b.a.t;
import c.b.a.y;

class EnrollFeeUpdateErrorListener implements t.a_2 {

    final ManageEnrollFee owner;

    EnrollFeeUpdateErrorListener(ManageEnrollFee f) {
        owner = f;
    }

    /**
     * Only hides the dialog. No message is shown for a failed update.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
