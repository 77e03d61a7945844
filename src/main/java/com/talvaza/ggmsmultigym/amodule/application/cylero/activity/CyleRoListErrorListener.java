package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CyleRoListErrorListener implements t.a_2 {
    final ManageCyleRo owner;
    CyleRoListErrorListener(ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
        owner.cyleRoList.setVisibility(View.GONE);
        AddMember.showMessage(owner, "No data Found", "e");
    }
}
