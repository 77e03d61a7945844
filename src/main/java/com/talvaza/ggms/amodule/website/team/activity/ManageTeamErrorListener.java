package com.talvaza.ggms.amodule.website.team.activity;

import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Every failure of the team list request is shown as "No data Found", whatever its cause.
 */
class ManageTeamErrorListener implements c.b.a.t.a_2 {
  final ManageTeamActivity activity;

  ManageTeamErrorListener(ManageTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(y error) {
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "No data Found", "e");
  }
}
