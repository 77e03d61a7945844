/*
 * Handles a failed fetch for the MemberManagment screen by closing its progress dialog; the error
 * object is ignored and nothing is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentFetchErrorListener implements com.android.volley.Response.ErrorListener {

    MemberManagment managment;

    MemberManagmentFetchErrorListener(MemberManagment param)
    {
        managment = param;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        managment.progressDialog.dismiss();
    }
}
