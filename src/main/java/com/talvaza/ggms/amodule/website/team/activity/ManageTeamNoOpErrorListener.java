package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Closes the progress dialog of a failed delete, hide or show and tells the user.
 */
class ManageTeamNoOpErrorListener implements com.android.volley.Response.ErrorListener {
  final ManageTeamActivity activity;

  ManageTeamNoOpErrorListener(ManageTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "Something Went Wrong", "e");
  }
}
