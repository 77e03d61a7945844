package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;

import c.b.a.t;
import c.b.a.y;

class ReferralTreeErrorListener implements t.a_2 {

    final MyReferral referral;
    final ProgressDialog progressDialog;

    ReferralTreeErrorListener(final MyReferral referral, final ProgressDialog progressDialog) {
        this.referral = referral;
        this.progressDialog = progressDialog;
    }

    /**
     * Only closes the dialog. No tree is built and no message is shown.
     */
    @Override
    public void a(y error) {
        progressDialog.dismiss();
    }

}
