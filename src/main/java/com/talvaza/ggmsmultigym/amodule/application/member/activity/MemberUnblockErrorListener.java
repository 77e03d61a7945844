/*
 * On a transport-level failure of an unblock request, only closes MemberManagment's progress
 * dialog, leaving the member list untouched and showing no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberUnblockErrorListener implements Response.ErrorListener {
    final MemberManagment managment;

    MemberUnblockErrorListener(MemberManagment managment) {
        this.managment = managment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        managment.progressDialog.dismiss();
    }
}
