/*
 * Handles a failed user-list request. Any Volley error hides the progress dialog and the user
 * list, then shows "No data Found" through AddMember.showMessage with type "e".
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class UserListErrorListener implements com.android.volley.Response.ErrorListener {
    final UserManagment management;

    UserListErrorListener(UserManagment managment) {
        this.management = managment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        management.progressDialog.dismiss();
        management.userList.setVisibility(View.GONE);
        AddMember.showMessage(management, "No data Found", "e");
    }
}
