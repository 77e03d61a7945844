package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ManageTeamErrorListener implements t.a_2 {

    final ManageTeamActivity activity;

    ManageTeamErrorListener(ManageTeamActivity activity) {
        this.activity = activity;

    }

    /**
     * Every request error shows "No data Found". The error itself is not inspected.
     */
    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity,"No data Found", "e");

    }
}
