/*
 * Handles errors from Volley requests for a MemberManagment screen. On any error it only dismisses
 * that screen's progressDialog, so the failed request ends the wait and gives no other feedback.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissOnErrorListener implements Response.ErrorListener {
    final MemberManagment memberManagement;

    DismissOnErrorListener(MemberManagment memberManagement) {
        this.memberManagement = memberManagement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        memberManagement.progressDialog.dismiss();
    }
}
