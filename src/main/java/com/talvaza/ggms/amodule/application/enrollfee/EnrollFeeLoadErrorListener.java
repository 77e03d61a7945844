package com.talvaza.ggms.amodule.application.enrollfee;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class EnrollFeeLoadErrorListener implements t.a_2 {

    final ManageEnrollFee owner;

    EnrollFeeLoadErrorListener(ManageEnrollFee f) {
        owner = f;
    }

    /**
     * Hides the dialog and shows a generic error. The field keeps whatever it already held.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
        AddMember.showMessage(owner, "Something Went Wrong", "e");
    }
}
