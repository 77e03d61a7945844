package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;

import c.b.a.t;

import org.json.JSONArray;

class ReferralTreeSuccessListener implements t.b_2<JSONArray> {

    final MyReferral referral;
    final ProgressDialog progressDialog;

    ReferralTreeSuccessListener(final MyReferral referral, final ProgressDialog progressDialog) {
        this.referral = referral;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(JSONArray response) {
        // Closes the dialog before the tree is filled from the response.
        progressDialog.dismiss();
        referral.buildTree(response);
    }
}
