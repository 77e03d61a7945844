/*
 * When the organisation-details request fails, closes the receipt screen's loading dialog and
 * shows an error message, leaving the company header as laid out.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrgDetailsErrorListener implements Response.ErrorListener {
    final MemberReceipt receipt;

    OrgDetailsErrorListener(MemberReceipt memberReceipt) {
        this.receipt = memberReceipt;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        receipt.progressDialog.dismiss();
        AddMember.showMessage(receipt,"Something went wrong", "e");
    }
}
