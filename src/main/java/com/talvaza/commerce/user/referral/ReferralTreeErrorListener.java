/*
 * Handles a failed referral tree request from loadReferralTree. It ends the progress dialog that
 * call opened and tells the user to try again.
 */
package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;
import android.widget.Toast;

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
     * Closes the dialog and shows a short message. No tree is built.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed first so the spinner is never left showing after the request has finished.
        progressDialog.dismiss();
        // The toast uses the dialog's context, which was created from the MyReferral screen.
        Toast.makeText(progressDialog.getContext(), "Could not load referral tree. Please try again.", Toast.LENGTH_LONG).show();
    }

}
