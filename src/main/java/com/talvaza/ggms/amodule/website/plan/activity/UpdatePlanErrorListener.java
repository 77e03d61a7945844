/*
 * Volley error listener for AddPlanActivity's update request. Every failure, whether network,
 * timeout or server status, gets the same fixed message.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UpdatePlanErrorListener implements Response.ErrorListener {
  final AddPlanActivity activity;

  UpdatePlanErrorListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  /**
   * Closes the progress dialog and tells the user the update failed.
   */
  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "Something Went Wrong", "e");
  }
}
