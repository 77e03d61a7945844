package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReferralTreeErrorListener implements Response.ErrorListener {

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
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }

}
