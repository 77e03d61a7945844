package com.talvaza.ggms.amodule.application.usermgt.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UserListErrorListener implements t.a_2 {
    final UserManagment activity;

    UserListErrorListener(UserManagment userManagment) {
        this.activity = userManagment;
    }

    @Override
    public void a(y volleyError) {
        this.activity.progressDialog.dismiss();
        // 8 is View.GONE, so a failed load hides the list. The success listener shows it again
        // with 0.
        this.activity.userImageView.setVisibility(8);
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
