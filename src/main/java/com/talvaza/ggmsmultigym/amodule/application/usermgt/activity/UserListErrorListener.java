package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Every request error, whatever its cause, hides the list and shows the same "No data Found"
 * message.
 */
class UserListErrorListener implements c.b.a.t.a_2 {
    final UserManagment management;

    UserListErrorListener(UserManagment managment) {
        this.management = managment;
    }

    @Override
    public void a(c.b.a.y error) {
        management.progressDialog.dismiss();
        management.userList.setVisibility(View.GONE);
        AddMember.showMessage(management, "No data Found", "e");
    }
}
