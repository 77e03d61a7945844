package com.talvaza.ggms.window;

import android.app.Dialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class RequestErrorListener implements c.b.a.t.a_2 {
    final Login owner;
    final Dialog dialog;

    RequestErrorListener(Login login, Dialog dialog) {
        owner = login;
        this.dialog = dialog;
    }

    @Override
    public void a(c.b.a.y error) {
        owner.progressDialog.dismiss();
        dialog.dismiss();
        AddMember.showMessage(owner, "Something Went Wrong!!", "e");
    }
}
