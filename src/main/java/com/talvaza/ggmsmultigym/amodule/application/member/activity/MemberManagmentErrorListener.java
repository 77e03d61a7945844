/*
 * Volley error callback for the member management screen; any failed request just closes its
 * progress dialog with no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberManagment memberManagment; MemberManagmentErrorListener(MemberManagment memberManagment) { this.memberManagment = memberManagment; }

    @Override public void onErrorResponse(com.android.volley.VolleyError error) { memberManagment.progressDialog.dismiss(); }
}
