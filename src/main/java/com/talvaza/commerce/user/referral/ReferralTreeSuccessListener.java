/*
 * Volley success callback for the referral tree request. It closes the progress dialog and passes
 * the returned JSON array to buildTree, which sets a new root on the adapter.
 */
package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONArray;

class ReferralTreeSuccessListener implements Response.Listener<JSONArray> {

    final MyReferral referral;
    final ProgressDialog progressDialog;

    ReferralTreeSuccessListener(final MyReferral referral, final ProgressDialog progressDialog) {
        this.referral = referral;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressDialog.dismiss();
        referral.buildTree(response);
    }
}
