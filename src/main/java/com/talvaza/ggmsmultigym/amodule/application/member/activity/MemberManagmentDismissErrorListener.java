/*
 * Closes the MemberManagment screen's progress dialog on any Volley error, without showing or
 * logging the error.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentDismissErrorListener implements com.android.volley.Response.ErrorListener {

    MemberManagment managment;

    MemberManagmentDismissErrorListener(MemberManagment param)
    {
        managment = param;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        managment.progressDialog.dismiss();
    }
}
