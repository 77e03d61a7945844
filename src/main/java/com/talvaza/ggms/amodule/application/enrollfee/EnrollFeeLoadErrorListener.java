/*
 * Error callback for loading the current fee: it closes the loading dialog and shows a generic
 * error message through AddMember.showMessage, leaving the fee input unchanged.
 */
package com.talvaza.ggms.amodule.application.enrollfee;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class EnrollFeeLoadErrorListener implements Response.ErrorListener {

    final ManageEnrollFee owner;

    EnrollFeeLoadErrorListener(ManageEnrollFee f) {
        owner = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
        AddMember.showMessage(owner, "Something Went Wrong", "e");
    }
}
