/*
 * On any Volley error for the request it is attached to, closes the progress dialog and shows the
 * fixed error "No data Found".
 */
package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ManageTeamErrorListener implements com.android.volley.Response.ErrorListener {
  final ManageTeamActivity activity;

  ManageTeamErrorListener(ManageTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The dialog is closed before the message appears.
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "No data Found", "e");
  }
}
